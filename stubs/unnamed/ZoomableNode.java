package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the zoom library's ZoomableNode: the state, its gesture nodes and their settings. */
public class ZoomableNode extends ModifierNode2 {
    public ZoomState zoomState;
    public final TransformNode transformNode = new TransformNode();
    public final TapGestureNode tapNode = new TapGestureNode();
    public final GestureListener gestureListener = new GestureListener();
    public final Object zoomSettings = new Object();
    public final Object tapSettings = new Object();

    public ZoomableNode(ZoomState zoomState, Function2 onClick, Function2 onLongClick, DoubleTapHandler onDoubleClick) {
        this.zoomState = zoomState;
    }
}
