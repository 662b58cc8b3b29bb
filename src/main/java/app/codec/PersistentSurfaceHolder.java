/*
 * Creates one MediaCodec persistent input surface on first request and returns that same instance
 * on every later call; the lock ensures that concurrent callers never create more than one
 * surface.
 */
package app.codec;

import android.media.MediaCodec;
import android.view.Surface;

public final class PersistentSurfaceHolder implements SurfaceSource {
    
    public final SurfaceEncoder owner;
    public final Object lock;
    public Surface surface;

    public PersistentSurfaceHolder(SurfaceEncoder owner) {
        this.owner = owner;
        this.lock = new Object();
    }

    // The persistent input surface is created once, on first request.
    public Surface getSurface() {
        synchronized (lock) {
            if (surface == null) {
                surface = MediaCodec.createPersistentInputSurface();
            }
            return surface;
        }
    }
}
