package unnamed;

/**
 * Stands in for Compose foundation's text-field UndoManager as the cut action uses it: dirty set
 * means the next value is kept as an undo snapshot of its own (forceNextSnapshot).
 */
public final class UndoManager {
    public boolean dirty;
}
