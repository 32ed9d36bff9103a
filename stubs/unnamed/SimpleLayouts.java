package unnamed;

/** Stands in for Compose foundation's SimpleLayout: a layout node with the modifier around its content. */
public final class SimpleLayouts {
    private SimpleLayouts() {
    }

    public static void layout(Object modifier, Object content, Composer composer, int changed) {
        Widgets.layout("Layout", modifier, content, composer);
    }
}
