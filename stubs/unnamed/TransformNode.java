package unnamed;

/** Stands in for the zoom library's transformable gesture node: it keeps the state and callback it was last given. */
public class TransformNode extends ModifierNode2 {
    public Object gestureState;
    public ZoomStateCallback callback;
    public boolean enabled;

    public void update(Object gestureState, ZoomStateCallback callback, boolean enabled, Object settings) {
        this.gestureState = gestureState;
        this.callback = callback;
        this.enabled = enabled;
    }
}
