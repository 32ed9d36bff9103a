/*
 * ErrorHandler singleton whose fail ignores context and throws what TypeHelpers.unsupported builds
 * for the target; class loading registers the type chain once.
 */
package unnamed;

public final class ThrowingSerializer implements ErrorHandler {
    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Class<TypeMarker> first = TypeMarker.class;
        Class<TypeMarker> second = TypeMarker.class;
        // Registers a chain of wrapped marker types, nested three levels deep.
        TypeChain.register(TypeHelpers.wrap(TypeMarker.class, TypeChain.nest(TypeHelpers.wrap(second, TypeChain.nest(TypeHelpers.wrap(first, new TypeNode(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object target, Object context) {
        throw TypeHelpers.unsupported(target);
    }
}
