package unnamed;

/** Stands in for the text toolbar host that ComposableLambdaImpl case 1 composes again: the stand-in shows no toolbar, so it composes its content. */
public final class ActionModeKt {
    private ActionModeKt() {
    }

    public static void ActionModeHost(ActionModeState state, ActionModeOwner owner, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1902163011);
        Lambdas.call(content, composer, 0);
        composer.end(false);
    }
}
