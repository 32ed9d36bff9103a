// Stands in for Compose's DraggableAnchors under the name DragAnchors: the position of each anchor (NaN when it has none).
package unnamed

interface DragAnchors {
    fun positionOf(anchor: DragAnchor?): Float
}
