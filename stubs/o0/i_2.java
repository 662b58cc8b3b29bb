/* Stand-in for the camera library's immediate future: t is futures.ImmediateFuture.COMPLETED. */
package o0;

public final class i_2 {
    public static final o8.c_2 t = futures.ImmediateFuture.COMPLETED;
}
