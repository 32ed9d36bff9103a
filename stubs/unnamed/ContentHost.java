package unnamed;

import android.view.Window;

/**
 * Stands in for Compose's DialogWindowProvider: a view that knows the window it is shown in. Its getter is named
 * getDialogWindow here, as Android's View carries a hidden getWindow() of another type.
 */
public interface ContentHost {
    Window getDialogWindow();
}
