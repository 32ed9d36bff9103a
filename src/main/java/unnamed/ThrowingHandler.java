/*
 * ErrorHandler whose handle always throws the failure built for its first argument. Loading the
 * class also resolves a nested reflective type and discards the result.
 */
package unnamed;

public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<ValueType> innerType = ValueType.class;
        Class<ValueType> middleType = ValueType.class;
        ReflectionTypes.resolve(PathBuilderKt.typeWith(ValueType.class, PathBuilderKt.projection(PathBuilderKt.typeWith(middleType, PathBuilderKt.projection(PathBuilderKt.typeWith(innerType, new TypeParam(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // The second argument is ignored.
        throw PathBuilderKt.failureFor(obj);
    }
}
