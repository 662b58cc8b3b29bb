/* Stand-in for the Flutter embedding's SystemUiOverlay: dartName is the name Dart sends. */
package channel;

public enum SystemUiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String dartName;

    SystemUiOverlay(String dartName) {
        this.dartName = dartName;
    }
}
