/*
 * Supplies the window of its host.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getHostWindow();
}
