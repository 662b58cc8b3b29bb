/* Stand-in for a view predicate. */
package views;

import android.view.View;

public interface ViewTypeFilter {
    boolean matches(View view);
}
