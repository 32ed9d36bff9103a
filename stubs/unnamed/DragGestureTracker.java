package unnamed;

/** Stands in for the drag tracker built alongside a drag gesture node, with the same arguments. */
public class DragGestureTracker extends ModifierNode2 {
    public final Object[] callbacks;
    public final SourceHandle source;
    public final boolean enabled;

    public DragGestureTracker(ConfigCallback canDrag, CallbackAdapter onStart, CallbackAdapter onStop, CallbackAdapter onDrag,
            ConfigCallback startImmediately, SourceHandle source, boolean enabled) {
        this.callbacks = new Object[]{canDrag, onStart, onStop, onDrag, startImmediately};
        this.source = source;
        this.enabled = enabled;
    }
}
