package unnamed;

/** Stands in for Compose's ComposableLambdaKt: remembers one ComposableBlock per key and gives it the latest block. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposableBlock lambda;
        if (value == Composer.EMPTY) {
            lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) value;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }

    public static ComposableBlock composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableBlock create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * The tracked argument is ignored and every lambda is made tracked, unlike Compose's
     * rememberComposableLambda, which passes it on.
     */
    public static ComposableBlock rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
