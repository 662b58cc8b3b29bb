/* The owner of a lifecycle state: an AppBridge built from it holds a state that starts PENDING. */
package app.session;

public class s3_2 {
}
