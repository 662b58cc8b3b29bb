/* Stand-in for the Flutter embedding's activity binding type. */
package embedding;

public interface ActivityPluginBinding {
}
