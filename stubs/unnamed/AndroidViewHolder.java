package unnamed;

import android.view.ViewGroup;

/**
 * Stands in for Compose UI's AndroidComposeView as an Owner: the view group that holds the interop views of its
 * composition.
 */
public final class AndroidViewHolder implements NodeOwner {
    private final ViewGroup androidViewsHandler;

    public AndroidViewHolder(ViewGroup androidViewsHandler) {
        this.androidViewsHandler = androidViewsHandler;
    }

    public ViewGroup getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }
}
