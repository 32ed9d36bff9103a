package unnamed;

/**
 * Stands in for kotlinx.coroutines' ThreadState under the name FolderState: the context, and the values and elements
 * of its thread-context elements, filled in order (count is the next free slot).
 */
public final class FolderState {
    public final ElementContext context;
    public final Object[] items;
    public final LeafElement[] leaves;
    public int count;

    public FolderState(ElementContext context, int size) {
        this.context = context;
        this.items = new Object[size];
        this.leaves = new LeafElement[size];
    }
}
