package unnamed;

/** Stands in for Compose's SubcomposeLayout(state, modifier, measurePolicy): a layout node; nothing is measured, so no item is subcomposed. */
public final class SectionLayout {
    private SectionLayout() {
    }

    public static void show(StateCollector state, Modifier modifier, Object measurePolicy, Composer composer, int changed) {
        composer.emitNode("Layout").setModifier(modifier);
        composer.end(true);
    }
}
