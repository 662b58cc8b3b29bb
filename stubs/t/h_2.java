/* Stand-in for the camera's session builder: a(...) gives its inputs back as a list. */
package t;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class h_2 {
    public List<Object> a(int mode, j0.i2_2 config, boolean flag, o.b0_2 captureMode, Object extra, Map c, Map d) {
        return Arrays.asList(mode, config, flag, captureMode, extra, c, d);
    }
}
