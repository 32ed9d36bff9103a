/*
 * Supplies an Activity's window bounds as a Rect; DEFAULT is LogTags.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final LogTags DEFAULT = LogTags.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
