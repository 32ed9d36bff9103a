package unnamed;

import android.view.View;

/**
 * Holds the item view of one list row; ViewHolderFactory builds one per inflated view.
 */
public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
