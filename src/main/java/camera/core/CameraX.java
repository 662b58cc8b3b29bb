/* The camera library's instance: its initialisation, rotation monitor (made on first use), camera registry and executor. */
package camera.core;

import android.os.CancellationSignal;

import backend.CameraRegistry;

import java.util.concurrent.Executor;

import kotlin.Lazy;

public class CameraX {
    public CancellationSignal initializer = new CancellationSignal();
    public Lazy<RotationMonitor> rotationMonitor;
    public CameraRegistry registry = new CameraRegistry();
    public Executor executor;
}
