package unnamed;

/**
 * Stands in for Compose's DeleteSurroundingTextCommand under the decompiled name SetSelection:
 * delete lengthBeforeCursor characters before the cursor and lengthAfterCursor after it.
 */
public final class SetSelection implements EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SetSelection(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
