package unnamed;

/** Stands in for Compose foundation's drag gesture node: its callbacks and source (nothing drags here). */
public class DragGestureDetector extends ModifierNode2 {
    public final Object[] callbacks;
    public final SourceHandle source;
    public final boolean enabled;

    public DragGestureDetector(ConfigCallback canDrag, CallbackAdapter onStart, CallbackAdapter onStop, CallbackAdapter onDrag,
            ConfigCallback startImmediately, SourceHandle source, boolean enabled) {
        this.callbacks = new Object[]{canDrag, onStart, onStop, onDrag, startImmediately};
        this.source = source;
        this.enabled = enabled;
    }
}
