package unnamed;

/** Stands in for Compose's rememberSaveable (nothing is saved across processes here): remember keyed by the inputs. */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object kept = composer.rememberedValue();
        if (invalid || kept == Composer.EMPTY) {
            kept = Lambdas.call(init);
            composer.updateRememberedValue(kept);
        }
        return kept;
    }

    /** rememberSaveable(inputs, init) without a saver. */
    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, null, init, composer, changed);
    }
}
