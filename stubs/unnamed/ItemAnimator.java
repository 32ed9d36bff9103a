package unnamed;

import java.util.ArrayList;

/** Stands in for Compose foundation's LazyLayoutItemAnimator: the disappearing items it still draws, and its callback. */
public class ItemAnimator {
    public final ArrayList<Object> items = new ArrayList<>();
    public Object callback;

    /** Stops the running item animations; the stand-in runs none, so only the items go. */
    public void release() {
        items.clear();
    }
}
