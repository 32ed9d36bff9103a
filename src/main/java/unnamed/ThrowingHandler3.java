/*
 * ErrorHandler singleton whose fail ignores context and throws whatever TypeHelpers.unsupported
 * builds for the target, so fail never returns normally. Loading the class registers the type
 * chain once.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorHandler {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        // All five locals hold TypeMarker.class; first wraps the innermost TypeNode(1), and the
        // outermost wrap names TypeMarker.class directly.
        Class<TypeMarker> first = TypeMarker.class;
        Class<TypeMarker> second = TypeMarker.class;
        Class<TypeMarker> third = TypeMarker.class;
        Class<TypeMarker> fourth = TypeMarker.class;
        Class<TypeMarker> fifth = TypeMarker.class;
        // Registers a chain of wrapped marker types, nested six levels deep.
        TypeChain.register(TypeHelpers.wrap(TypeMarker.class,
                TypeChain.nest(TypeHelpers.wrap(fifth,
                TypeChain.nest(TypeHelpers.wrap(fourth, TypeChain.nest(TypeHelpers.wrap(third, TypeChain.nest(TypeHelpers.wrap(second, TypeChain.nest(TypeHelpers.wrap(first, new TypeNode(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void fail(Object target, Object context) {
        throw TypeHelpers.unsupported(target);
    }
}
