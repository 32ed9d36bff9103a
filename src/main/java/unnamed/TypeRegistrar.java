/*
 * Registers a seven-level nested chain of RegisteredType steps once, at class initialization, and
 * acts through INSTANCE as an ErrorHandler that throws.
 */
package unnamed;

public final class TypeRegistrar implements ErrorHandler {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    @Override
    public final void fail(Object object, Object object2) {
        // The second argument is ignored.
        throw PathBuilderKt.toThrowable(object);
    }

    static {
        // Nesting runs inside out: IndexedStep(1) is innermost, then the wraps are numbered 2
        // through 7.
        TypeRegistry.register(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, TypeRegistry.wrap(
                PathBuilderKt.chain(RegisteredType.class, new IndexedStep(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }
}
