/* Stand-in for CameraX's preview view implementation: its surface output manager. */
package pipeline;

import surfaces.SurfaceOutputManager;

public class PreviewImplementation {
    public final SurfaceOutputManager outputManager = new SurfaceOutputManager();
}
