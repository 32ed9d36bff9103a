/*
 * Error handler whose fail always throws the result of PathBuilderKt.unsupported(value). Its
 * static block registers three NodeTag layers over NodeTagRoot(1), at depths 2 and 3.
 */
package unnamed;

public final class NodeTagThrowingConsumer implements ErrorHandler {

    public static final NodeTagThrowingConsumer INSTANCE = new NodeTagThrowingConsumer();

    static {
        TypeChains.register(PathBuilderKt.withNodeType(NodeTag.class, TypeChains.withDepth(PathBuilderKt.withNodeType(NodeTag.class, TypeChains.withDepth(PathBuilderKt.withNodeType(NodeTag.class, new NodeTagRoot(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object value, Object other) {
        throw PathBuilderKt.unsupported(value);
    }
}
