// Stands in for the anchor value type of Compose's DraggableAnchors (any value the app anchors on).
package unnamed

interface DragAnchor
