package unnamed;

import android.view.View;

/** Stands in for Compose's AndroidPrefetchScheduler of one View (kept as the View's tag). */
public final class ViewTagFactory extends ViewTagHolder {
    public final View view;

    public ViewTagFactory(View view) {
        this.view = view;
    }
}
