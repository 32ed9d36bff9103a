package unnamed;

/** Stands in for Compose's AnnotatedString (plain text; spans are not kept): text and value are the string. */
public final class SizeHolder implements CharSequence {
    public final String text;
    public final String value;

    public SizeHolder(String text) {
        this.text = text;
        this.value = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
