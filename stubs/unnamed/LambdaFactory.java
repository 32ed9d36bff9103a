/*
 * All three factories hand key, block and composer to ComposeLambdas.composableLambda.
 */
package unnamed;

/** Stands in for Compose's ComposableLambdaKt under the name LambdaFactory (see ComposeLambdas). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static ComposableBlock create(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
