/* An instance Dart created through a proxy API, registered under its id. */
package camerax.callbacks;

public class ProxyInstance {
    public final InstanceProxyApi api;

    public ProxyInstance(InstanceProxyApi api) {
        this.api = api;
    }
}
