package unnamed;

/** Stands in for Compose foundation's TextLayoutResultProxy as a page move reads it: the layout and the inner and decoration coordinates. */
public class LayoutResultHolder {
    public final TextLayout layout;
    public Coordinates inner;
    public Coordinates decoration;

    public LayoutResultHolder(TextLayout layout) {
        this.layout = layout;
    }
}
