// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name MainActivity uses: what the edge-to-edge styler does to a window.
package unnamed;

import android.view.View;
import android.view.Window;

public interface WindowStyle {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the window draw into the display cutout area. */
    void apply(Window window);
}
