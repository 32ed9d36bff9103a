package unnamed;

import android.view.Window;

/** Stands in for Compose's DialogWindowProvider: a view that knows the window it is shown in. */
public interface ContentHost {
    Window getWindow();
}
