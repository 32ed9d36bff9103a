package unnamed;

/** Stands in for Compose's compound edit command: several edits applied in order as one. */
public final class ComposedBatch implements EditOperation {
    public final EditOperation[] operations;

    public ComposedBatch(EditOperation[] operations) {
        this.operations = operations;
    }
}
