package unnamed;

import androidx.compose.foundation.pager.PagerState;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PagedListState {

    /** The items the viewer opened with; getItems() gives them as they are now. */
    public final List<DriveObject> initialItems;
    public final SnapshotState itemsState;
    public final PagerState counter;
    public final SnapshotState pendingState;
    /** The page a pager over these items starts at; it follows the page shown (FilePreviewKt.PageStrip). */
    public final Counter startIndex;
    /** The message of a viewer action that failed, or null; the viewer shows it until OK clears it. */
    public final SnapshotState message = new SnapshotState(null);

    public PagedListState(
            int totalCount,
            List<? extends Object> items) {

        this.initialItems =
                (List<DriveObject>) (List) CollectionsKt.toList(items);

        this.itemsState =
                StateFactory.create(this.initialItems);

        this.counter =
                new PagerState(totalCount, () -> this.getItems().size());

        this.pendingState =
                StateFactory.create(null);

        this.startIndex = new Counter(totalCount);
    }

    public final List<DriveObject> getItems() {

        return (List<DriveObject>)
                itemsState.getValue();
    }
}
