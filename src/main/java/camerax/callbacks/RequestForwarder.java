/* Hands a request on to its target. */
package camerax.callbacks;

public final class RequestForwarder {
    public static void forward(ForwardedRequest request, ForwardTarget target) {
        target.onRequest(request);
    }
}
