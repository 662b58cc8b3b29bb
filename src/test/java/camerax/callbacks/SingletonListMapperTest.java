/*
 * Checks that filter on a SingletonListMapper returns a list of just its own camera, even when
 * given a list that also holds another camera.
 */
package camerax.callbacks;

import static org.junit.Assert.*;

import backend.CameraInfoHandle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingletonListMapperTest {
    @Test
    public void returnsItsCameraWhateverTheList() {
        CameraInfoHandle camera = new CameraInfoHandle() {};
        assertEquals(List.of(camera), new SingletonListMapper(camera).filter(List.of(new CameraInfoHandle() {}, camera)));
    }
}
