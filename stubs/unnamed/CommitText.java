package unnamed;

/** Stands in for Compose's CommitTextCommand: insert text, then put the cursor at newCursorPosition (relative, as in InputConnection.commitText). */
public final class CommitText implements EditOperation {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
