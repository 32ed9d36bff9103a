/*
 * Function reference to the ZoomStateImpl constructor: invoke casts its one argument to
 * SavedZoomState and returns a new ZoomStateImpl built from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SavedZoomableStateFactory extends FunctionRef implements Function1 {
    /**
     * Arity 1 plus the constructor name and JVM signature describe the target to FunctionRef.
     */
    public static final SavedZoomableStateFactory INSTANCE = new SavedZoomableStateFactory(1, ZoomStateImpl.class, "<init>",
            "<init>(Lme/saket/telephoto/zoomable/internal/SavedZoomableState;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        SavedZoomState savedState = (SavedZoomState) obj;
        // A null argument throws NullPointerException here, before construction.
        savedState.getClass();
        return new ZoomStateImpl(savedState);
    }

    public SavedZoomableStateFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
