// Stands in for Compose's AnchoredDraggableState under the name DragState: its offset state (NaN until placed), made on first use.
package unnamed

class DragState {
    @JvmField
    val offsetSlot: Lazy<FloatState> = lazy { SnapshotState(Float.NaN) }
}
