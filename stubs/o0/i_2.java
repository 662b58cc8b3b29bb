/* Stand-in for the camera library's immediate future (futures.ImmediateFuture elsewhere): t is already completed. */
package o0;

public class i_2 extends o8.c_2 {
    public static final i_2 t = new i_2();

    i_2() {
        complete(null);
    }
}
