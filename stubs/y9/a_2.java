/* Stand-in for the Flutter embedding's mouse cursor view: the view whose pointer icon is set. */
package y9;

import android.view.PointerIcon;

public interface a_2 {
    void setPointerIcon(PointerIcon icon);
}
