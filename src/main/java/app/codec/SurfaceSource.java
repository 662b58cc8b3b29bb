/* Something that supplies the surface an encoder takes its input from. */
package app.codec;

import android.view.Surface;

public interface SurfaceSource {
    Surface getSurface();
}
