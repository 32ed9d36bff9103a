// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name MainActivity uses: the styler for API 35 on, where the system draws the bars' scrims.
package unnamed;

import android.view.View;
import android.view.Window;

public class Api35WindowStyler extends Api30WindowStyler {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        lightBars(window, statusBarIsDark, navigationBarIsDark);
    }
}
