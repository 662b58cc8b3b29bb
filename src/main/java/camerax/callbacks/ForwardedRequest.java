/* A request that a RequestForwarder hands on to a ForwardTarget. */
package camerax.callbacks;

public class ForwardedRequest {
}
