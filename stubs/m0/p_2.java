/* Stand-in for the camera library's helpers: o names a surface target; n makes a future that a resolver completes. */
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

    // The resolver gets the new future as its completer (support.CallbackFutures.create's
    // CompleterResolver takes this role once the two are joined).
    @SuppressWarnings("unchecked")
    public static o8.c_2 n(Object resolver) {
        o8.c_2 future = new o8.c_2();
        ((java.util.function.Function<o8.c_2, Object>) resolver).apply(future);
        return future;
    }
}
