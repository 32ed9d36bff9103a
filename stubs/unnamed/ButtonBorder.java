package unnamed;

/** Stands in for Compose's BorderStroke: a border width (dp) and colour. */
public final class ButtonBorder {
    public final float width;
    public final long color;

    public ButtonBorder(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
