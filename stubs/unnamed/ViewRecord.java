package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stands in for Compose UI's AndroidViewHolder (the view that hosts an Android view inside a composition): the hosted
 * view and whether its draw block is running.
 */
public class ViewRecord extends View {
    public View contentView;
    public boolean drawing;

    public ViewRecord(Context context) {
        super(context);
        this.contentView = this;
    }
}
