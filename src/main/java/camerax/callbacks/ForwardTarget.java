/* Where forwarded requests end up. */
package camerax.callbacks;

public interface ForwardTarget {
    void onRequest(ForwardedRequest request);
}
