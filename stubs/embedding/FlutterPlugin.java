/* Stand-in for the Flutter embedding's plugin interface: attached to and detached from the engine. */
package embedding;

public interface FlutterPlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
