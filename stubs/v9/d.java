/* Stand-in for the Flutter embedding's SystemUiOverlay: r is the Dart name. */
package v9;

public enum d {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String r;

    d(String r) {
        this.r = r;
    }
}
