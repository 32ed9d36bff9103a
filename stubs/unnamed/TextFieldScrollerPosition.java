package unnamed;

/** Stands in for Compose foundation's TextFieldScrollerPosition: how far a single-line field has scrolled (none here). */
public class TextFieldScrollerPosition {
    public float offset;
}
