package unnamed;

/** Stands in for a Compose text selectable as the code reads it: the selected range. */
public final class Selectable {
    public int start;
    public int end;
}
