package unnamed;

/**
 * Stands in for Material 3's Button under the name DropdownMenuView (ComposableLambda type 0 re-invokes it):
 * onClick, modifier, enabled, shape, colours, elevation, border, padding, then the row content. A "Button" node.
 */
public final class DropdownMenuView {
    private DropdownMenuView() {
    }

    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        UiNode node = composer.emitNode("Button");
        node.setModifier(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
    }
}
