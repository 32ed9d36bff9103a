// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name MainActivity uses: applies the bar styles to the activity's window, again on each
// configuration change (light/dark mode follows the resources).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeController implements ConfigChangeCallback {
    public final WindowStyle style;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public EdgeToEdgeController(WindowStyle style, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View view, byte kind) {
        this.style = style;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        style.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.detectDarkMode.isDark(resources), navigationBarStyle.detectDarkMode.isDark(resources));
    }
}
