package unnamed;

/** Stands in for Compose's AnnotatedString (plain text; spans are not kept): text and value are the string. */
public final class SizeHolder {
    public final String text;
    public final String value;

    public SizeHolder(String text) {
        this.text = text;
        this.value = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
