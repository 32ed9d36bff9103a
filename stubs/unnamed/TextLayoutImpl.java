package unnamed;

/** Stands in for Compose's platform TextLayout (one paragraph's lines); nothing is measured, so every position is 0. */
public class TextLayoutImpl {
    public float primaryHorizontal(int offset, boolean upstream) {
        return 0f;
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return 0f;
    }

    public float lineOffset(int line) {
        return 0f;
    }
}
