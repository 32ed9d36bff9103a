package unnamed;

/**
 * Stands in for the pointer-input module's shared empty pointer event, which the code building a
 * pointerInput element reads (and keeps nothing of).
 */
public final class PointerInputSupport {
    public static final PointerDefault DEFAULT = new PointerDefault();

    private PointerInputSupport() {
    }
}
