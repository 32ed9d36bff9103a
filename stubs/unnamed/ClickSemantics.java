package unnamed;

/** Stands in for Compose's semantics Role value class (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image). */
public final class ClickSemantics {
    public final int role;

    public ClickSemantics(int role) {
        this.role = role;
    }
}
