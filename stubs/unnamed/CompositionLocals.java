package unnamed;

/** Stands in for Compose's CompositionLocalProvider: the content reads the provided value. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1510002563);
        composer.provide(value.key, value.value);
        Lambdas.call(content, composer, 0);
        composer.end(false);
    }
}
