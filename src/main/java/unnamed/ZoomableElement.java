/*
 * Describes a zoomable modifier by a ZoomState and optional click, long-click and double-click
 * handlers. createNode builds a ZoomableNode from these fields, and updateNode pushes them into an
 * existing node's transform and tap gesture nodes. equals and hashCode compare elements by these
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class ZoomableElement extends ModifierNode {
    public final ZoomState state;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final DoubleTapHandler onDoubleClick;

    public ZoomableElement(ZoomState state, TapHandler onClick, LongPressHandler onLongClick, DoubleTapHandler onDoubleClick) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        boolean sameType = o instanceof ZoomableElement;
        if (sameType) {
            ZoomableElement other = (ZoomableElement)o;
            // The state is compared by reference, the click handlers through Equality.areEqual,
            // and the double-click handler by its own equals.
            if (state != other.state) {
                return false;
            }
            if (!Equality.areEqual(this.onClick, other.onClick)) {
                return false;
            }
            if (!Equality.areEqual(this.onLongClick, other.onLongClick)) {
                return false;
            }
            if (!this.onDoubleClick.equals(other.onDoubleClick)) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public final ModifierNode2 createNode() {
        ZoomState zoomState = this.state;
        Function2 click = this.onClick;
        Function2 longClick = this.onLongClick;
        DoubleTapHandler doubleClick = this.onDoubleClick;
        return new ZoomableNode(zoomState, click, longClick, doubleClick);
    }

    @Override
    public final int hashCode() {
        int result = Hasher.combine(7, this.state.hashCode() * 31, 31);
        Function2 click = this.onClick;
        int longClickHash = 0;
        // Null handlers contribute 0. The result is ((base + click) * 31 + longClick) * 31 * 31,
        // with base taken from Hasher.combine.
        int clickHash = click == null ? 0 : click.hashCode();
        int withClick = (clickHash + result) * 31;
        Function2 longClick = this.onLongClick;
        if (longClick != null) {
            longClickHash = longClick.hashCode();
        }

        // onDoubleClick does not take part in the hash
        int combined = ((withClick + longClickHash) * 31 + 0) * 31;
        return combined;
    }

    @Override
    public final String toString() {
        // Gestures and interaction source appear as fixed text and are not read from any field.
        String text = "ZoomableElement(state=" + this.state + ", gestures=EnabledZoomGestures(zoom=true, pan=true), onClick=" + this.onClick + ", onLongClick=" + this.onLongClick + ", onDoubleClick=" + this.onDoubleClick + ", interactionSource=null)";
        return text;
    }

    @Override
    public final void updateNode(ModifierNode2 modifierNode) {
        ZoomableNode node = (ZoomableNode)modifierNode;
        
        DoubleTapHandler doubleClick = this.onDoubleClick;
        Function2 longClick = this.onLongClick;
        Function2 click = this.onClick;
        ZoomState zoomState = this.state;

        // The node's state is replaced only when it differs, but the transform and tap nodes are
        // updated on every call with callbacks built from the current fields.
        if (!Equality.areEqual(node.zoomState, zoomState)) {
            node.zoomState = zoomState;
        }
        node.transformNode.update(zoomState.gestureState, new ZoomStateCallback(zoomState, (byte)1), true, node.zoomSettings);
        TapGestureNode tapNode = node.tapNode;
        GestureListener listener = node.gestureListener;
        // A null click or long-click handler is passed as null, so the tap node gets no handler
        // for it; the double-tap callback is always created.
        tapNode.update(listener, click != null ? new GestureCallback(click, node, (byte)2) : null, longClick != null ? new GestureCallback(longClick, node, (byte)2) : null, new GestureCallback(node, doubleClick, (byte)3), node.tapSettings, zoomState.gestureState, true);
    }
}
