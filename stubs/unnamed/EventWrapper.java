package unnamed;

import android.view.DragEvent;

/** Stands in for Compose UI's DragAndDropEvent: the platform drag event it wraps. */
public class EventWrapper {
    public final DragEvent event;
    public final byte kind;

    public EventWrapper(DragEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }
}
