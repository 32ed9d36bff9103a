package unnamed;

/** The key of one screen in a screen transition: the transition keeps one item per key; data is its label. */
public final class ScreenKey {
    public final AnnotatedText data;

    public ScreenKey(AnnotatedText data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenKey && ((ScreenKey) other).data.text.equals(data.text);
    }

    @Override
    public int hashCode() {
        return data.text.hashCode();
    }
}
