/* Stand-in for CameraX's future resolver: attaches the completer and returns a label for the future. */
package adapter;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
