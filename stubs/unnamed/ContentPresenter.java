package unnamed;

import android.content.Context;

/**
 * Stands in for Compose's Android text-processing context-menu items (the activities that handle PROCESS_TEXT);
 * the stand-in has no such activities, so it adds no item.
 */
public final class ContentPresenter {
    private ContentPresenter() {
    }

    public static void present(TextMenuScope scope, Context context, boolean editable, String text, ByteSize selection,
            Object selectionBehaviors, TextProcessedAction onProcessed) {
    }
}
