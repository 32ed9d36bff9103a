package unnamed;

/** Stands in for the content host that ComposableLambdaImpl case 5 composes again: it composes its content (no caller builds that case). */
public final class ActionHelpers {
    private ActionHelpers() {
    }

    public static void ActionContent(ActionState state, Modifier modifier, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1902163015);
        Lambdas.call(content, composer, 0);
        composer.end(false);
    }
}
