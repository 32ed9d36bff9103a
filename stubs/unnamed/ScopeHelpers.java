package unnamed;

/** Stands in for the scoped content host that ComposableLambdaImpl case 3 composes again: it composes its content (no caller builds that case). */
public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    public static void ScopedContent(ScopeRunner runner, MutableStateHolder holder, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1902163013);
        Lambdas.call(content, composer, 0);
        composer.end(false);
    }
}
