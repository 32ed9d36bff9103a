package unnamed;

/** Stands in for Compose's TextIndent: the first line's indent (px). */
public final class TextIndent {
    public final int firstLine;

    public TextIndent(int firstLine) {
        this.firstLine = firstLine;
    }
}
