package unnamed;

/** Stands in for Material3's ButtonColors: the container and content colours of a button (ARGB). */
public final class ButtonStyle {
    public final long containerColor;
    public final long contentColor;

    public ButtonStyle(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
