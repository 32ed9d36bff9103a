package unnamed;

/**
 * Stands in for the Material 3 container composable that ComposableLambda type 1 re-invokes, under the name
 * DropdownMenuImpl: a "Surface" node with the modifier, holding the content. The other arguments are not drawn.
 */
public final class DropdownMenuImpl {
    private DropdownMenuImpl() {
    }

    public static void render(int changed, int defaults, Object spec, Object listeners, Object data, Object frames,
            Object content, Composer composer, Object session, Object modifier, Object layout, boolean flag) {
        UiNode node = composer.emitNode("Surface");
        node.setModifier(modifier);
        Lambdas.content(content, RowScopes.INSTANCE, composer);
        composer.end(true);
    }
}
