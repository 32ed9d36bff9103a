// Stands in for Compose's lazy layout item provider (LazyLayoutItemProvider implementation): the item content behind it.
package unnamed;

public final class ItemProvider {
    public final Holder holder;

    public ItemProvider(Holder holder) {
        this.holder = holder;
    }

    /** The provider's interval content holder: where its items come from. */
    public static final class Holder {
        public final Source source;

        public Holder(Source source) {
            this.source = source;
        }
    }

    /** The items by index. */
    public interface Source {
        Object valueAt(int index);
    }
}
