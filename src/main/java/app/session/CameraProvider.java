/* The camera provider: its CameraX (d_2) and context (f), its init (b) and shutdown (c) futures, its
 * cached cameras (g, h), all under lock a_3, and the use cases bound to it, unbound on shutdown. */
package app.session;

import android.content.Context;
import camera.core.CameraX;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class CameraProvider {
    public final Object a_3 = new Object();
    public Object b;
    public concurrent.PendingFuture c;
    public CameraX d_2;
    public Context f;
    public final HashMap<Object, Object> g = new HashMap<>();
    public final HashSet<Object> h = new HashSet<>();
    public final ArrayList<Object> bound = new ArrayList<>();

    public void e(CameraX cameraX, Context context) {
        d_2 = cameraX;
        f = context;
    }
}
