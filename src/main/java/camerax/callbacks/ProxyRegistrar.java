/* The camera plugin's proxy API registrar: its instance manager. */
package camerax.callbacks;

public class ProxyRegistrar {
    public final InstanceManager instanceManager;

    public ProxyRegistrar(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}
