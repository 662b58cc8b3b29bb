/*
 * Camera selection filter that ignores the given list and always returns a one-element list
 * holding the stored camera info, so every selection yields that camera.
 */
package camerax.callbacks;

import backend.CameraInfoHandle;
import camera.core.CameraSelectionFilter;

import java.util.Collections;
import java.util.List;

public final class SingletonListMapper implements CameraSelectionFilter {
    public final CameraInfoHandle item;

    public SingletonListMapper(CameraInfoHandle type) {
        this.item = type;
    }

    @Override
    public List filter(List list) {
        return Collections.singletonList(item);
    }
}
