package unnamed;

import java.util.List;

public final class PagedListState {

    public final List items;
    public final bh2 itemsState;
    public final Counter counter;
    public final bh2 pendingState;

    public PagedListState(
            int totalCount,
            List<? extends Object> items) {

        this.items =
                CollectionUtils2.copyOf(items);

        this.itemsState =
                StateFactory.create(this.items);

        this.counter =
                new Counter(totalCount);

        this.pendingState =
                StateFactory.create(null);
    }

    public final List getItems() {

        return (List)
                itemsState.getValue();
    }
}
