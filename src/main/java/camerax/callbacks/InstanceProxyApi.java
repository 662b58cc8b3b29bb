/* A proxy API of the camera plugin: the registrar whose instance manager holds the instances Dart creates. */
package camerax.callbacks;

public class InstanceProxyApi {
    public final ProxyRegistrar registrar;

    public InstanceProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
