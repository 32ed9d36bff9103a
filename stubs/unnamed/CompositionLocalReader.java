package unnamed;

/** Stands in for Compose's currentValueOf on a modifier node: no node holds a selection here. */
public final class CompositionLocalReader {
    public static Object readCompositionLocal(SelectionRegistrar node, Object local) {
        return null;
    }
}
