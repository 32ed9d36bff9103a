package unnamed;

/** Stands in for the zoom library's tap gesture node: it keeps the callbacks it was last given (nothing taps it). */
public class TapGestureNode extends ModifierNode2 {
    public Object listener;
    public Object onClick;
    public Object onLongClick;
    public Object onDoubleClick;
    public boolean enabled;

    public void update(GestureListener listener, GestureCallback onClick, GestureCallback onLongClick, GestureCallback onDoubleClick,
            Object settings, Object gestureState, boolean enabled) {
        this.listener = listener;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.enabled = enabled;
    }
}
