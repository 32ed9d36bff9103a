/*
 * A base node with a width and a height. The three-argument constructor zeroes width when bit 1 of
 * the mask is set and height when bit 2 is set. By default, layout adds the context's object 0 to
 * the builder, createOverlay gives null, and toString gives the simple class name or "".
 */
package unnamed;

public abstract class SizedNode {
    public final int width;
    public final int height;

    public SizedNode(int i, int i2, int i3) {
        // Example: (5, 7, 2) gives width 5 and height 0; (5, 7, 3) gives 0 and 0.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public void layout(FixupContext fixupContext, Applier applier, Builder builder, Options options, Listener listener) {
        builder.add(fixupContext.getObject(0));
    }

    public Element createOverlay(FixupContext fixupContext) {
        return null;
    }

    @Override
    public final String toString() {
        String name = ReflectionHelper.kClassOf(getClass()).getSimpleName();
        // A class with no simple name, such as an anonymous one, prints as "".
        return name == null ? "" : name;
    }

    public SizedNode(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
