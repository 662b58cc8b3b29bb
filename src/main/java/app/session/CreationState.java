/* The lifecycle states an AppBridge's state holder passes through. */
package app.session;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
