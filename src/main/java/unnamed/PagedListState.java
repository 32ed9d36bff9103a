package unnamed;

import androidx.compose.foundation.pager.PagerState;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PagedListState {

    public final List items;
    public final SnapshotState itemsState;
    public final PagerState counter;
    public final SnapshotState pendingState;

    public PagedListState(
            int totalCount,
            List<? extends Object> items) {

        this.items =
                CollectionsKt.toList(items);

        this.itemsState =
                StateFactory.create(this.items);

        this.counter =
                new PagerState(totalCount, () -> this.getItems().size());

        this.pendingState =
                StateFactory.create(null);
    }

    public final List getItems() {

        return (List)
                itemsState.getValue();
    }
}
