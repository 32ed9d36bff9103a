/*
 * Error handler whose fail always throws what PathBuilderKt.unsupported builds from the value; the
 * second argument is ignored. Loading the class registers a type chain built on ElementTag.
 */
package unnamed;

public final class FailingBiConsumer implements ErrorHandler {

    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        // The chain nests seven ElementTag type layers over an ElementTagRoot(1), with depths 2
        // through 7 between them.
        TypeChains.register(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, new ElementTagRoot(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw PathBuilderKt.unsupported(value);
    }
}
