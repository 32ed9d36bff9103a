package unnamed;

import android.graphics.ColorFilter;

/** Stands in for Compose's ColorFilter: the framework filter it wraps. */
public class ColorFilterRef {
    public final ColorFilter nativeFilter;

    public ColorFilterRef(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
