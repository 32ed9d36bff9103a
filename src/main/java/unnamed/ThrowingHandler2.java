/*
 * Error handler whose throwError throws whatever MlKitContext.createError builds from its first
 * argument; the static block builds a tagged module chain once at class load.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<Module> cls = Module.class;
        Class<Module> cls2 = Module.class;
        // Wraps Module.class in three thread-safe layers, tagged 1, 2 and 3 from the inside out.
        ModuleKt.build(MlKitContext.threadSafe(Module.class, ModuleKt.withTag(MlKitContext.threadSafe(cls2,
                ModuleKt.withTag(MlKitContext.threadSafe(cls, new TagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void throwError(Object o, Object o1) {
        throw MlKitContext.createError(o);
    }
}
