/* The lifecycle states an AppBridge's state holder passes through. */
package app.session;

public enum u3_2 {
    PENDING,
    CREATING,
    CREATED
}
