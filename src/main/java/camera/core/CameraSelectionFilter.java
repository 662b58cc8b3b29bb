/* Narrows a list of cameras to the ones a selection keeps. */
package camera.core;

import java.util.List;

public interface CameraSelectionFilter {
    List filter(List list);
}
