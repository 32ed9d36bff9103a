/*
 * Error handler whose fail always throws the result of PathBuilderKt.unsupported(value). Its
 * static block registers three ElementTag layers over ElementTagRoot(1), at depths 2 and 3.
 */
package unnamed;

public final class UnitThrowingConsumer implements ErrorHandler {

    public static final UnitThrowingConsumer INSTANCE = new UnitThrowingConsumer();

    static {
        TypeChains.register(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, PathBuilderKt.withDepth(PathBuilderKt.withType(ElementTag.class, new ElementTagRoot(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw PathBuilderKt.unsupported(value);
    }
}
