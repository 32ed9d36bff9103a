package unnamed;

/**
 * Stands in for the library composable that ComposableAction re-invokes on recomposition (an item with an enabled
 * flag and a label slot). The stand-in emits the label content; nothing is drawn.
 */
public final class ItemContentInteractivenessChanges {
    private ItemContentInteractivenessChanges() {
    }

    public static void invoke(boolean enabled, ComposableContent label, Composer composer, int changed, int interactive) {
        if (label != null) {
            Lambdas.call(label, composer, 0);
        }
    }
}
