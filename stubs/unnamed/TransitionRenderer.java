package unnamed;

/**
 * Stands in for Material 3's single-row top app bar under the name TransitionRenderer (TransitionSpec re-invokes
 * it on recomposition): a "TopAppBar" node holding the navigation icon, the title and the actions, in that order.
 * Styles, height, insets and colours are not drawn.
 */
public final class TransitionRenderer {
    private TransitionRenderer() {
    }

    public static void render(Object modifier, Object title, Object titleStyle, Object subtitleStyle, Object navigationIcon,
            Object actions, float height, Object insets, Object colors, Composer composer, int changed, int changed1) {
        UiNode node = composer.emitNode("TopAppBar");
        node.setModifier(modifier);
        Lambdas.content(navigationIcon, RowScopes.INSTANCE, composer);
        Lambdas.content(title, RowScopes.INSTANCE, composer);
        Lambdas.content(actions, RowScopes.INSTANCE, composer);
        composer.end(true);
    }
}
