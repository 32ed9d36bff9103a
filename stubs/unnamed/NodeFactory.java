package unnamed;

/**
 * Stands in for Compose's node factory type (ComposeUiNode.Constructor) under the name NodeFactory; the shape
 * stand-ins (Compose's Shape) share the name.
 */
public interface NodeFactory {
    /** A shape's outline for the size (packed two floats); the stand-in shapes outline their whole size. */
    default Outline create(long size, LayoutDirection direction, ScreenDensity density) {
        return new Outline.Rectangle(size);
    }
}
