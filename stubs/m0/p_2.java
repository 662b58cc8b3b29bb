/* Stand-in for the camera library's helpers: o names a surface target. */
package m0;

public final class p_2 {
    public static String o(int target) {
        switch (target) {
            case 1:
                return "PREVIEW";
            case 2:
                return "VIDEO_CAPTURE";
            case 4:
                return "IMAGE_CAPTURE";
            default:
                return "UNKNOWN(" + target + ")";
        }
    }
}
