package unnamed;

/** Stands in for a key event as a key handler reads it: its key code; consume() marks it handled. */
public final class ResultEvent {
    public final int code;
    public boolean consumed;

    public ResultEvent(int code) {
        this.code = code;
    }

    public void consume() {
        consumed = true;
    }
}
