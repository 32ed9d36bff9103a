package unnamed;

/** Stands in for Compose's rememberSaveable under the name FlowBuilder (with and without a saver; see Saveables). */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    /** CallbackToFutureAdapter.getFuture (R8 merged it here): the future the producer completes. */
    public static ListenableResult create(FlowProducer producer) {
        return producer.start();
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static Object rememberKey(Object[] inputs, Object init, Composer composer, int changed) {
        return Saveables.rememberSaveable(inputs, null, init, composer, changed);
    }
}
