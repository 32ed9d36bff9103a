package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * Stands in for Compose foundation's text classification entry of a text context menu: the classification, which
 * of its actions the entry runs (negative for the classification's own intent) and the icon.
 */
public final class EntryB implements ListEntry {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public EntryB(TextClassification classification, int actionIndex, Drawable icon) {
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
