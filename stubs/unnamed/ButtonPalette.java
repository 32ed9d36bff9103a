package unnamed;

/** Stands in for Material3's ButtonColors under the name ButtonPalette (colours are kept, not drawn). */
public final class ButtonPalette {
    public final long containerColor;
    public final long contentColor;

    public ButtonPalette(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
