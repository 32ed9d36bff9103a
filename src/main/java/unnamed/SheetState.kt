package unnamed

/** The positions a modal sheet rests at. */
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

/** The anchors of a sheet: the offset of each position it may rest at. */
class AnchorMap(@JvmField val positions: Map<SheetPosition, Float>)

/**
 * A sheet's anchored position: the current position as state, its anchors (none until the sheet
 * is laid out), and the check a position change must pass.
 */
class AnchoredState(
    initial: SheetPosition,
    @JvmField val confirmValueChange: (SheetPosition) -> Boolean,
) {
    @JvmField val currentValueState: SnapshotState = SnapshotState(initial, StatePolicy.DEFAULT)
    @JvmField var anchorMap: AnchorMap = AnchorMap(emptyMap())

    fun anchors(): AnchorMap = anchorMap

    /** Moves to target when the check allows it; nothing is animated. */
    fun moveTo(target: SheetPosition) {
        if (confirmValueChange(target)) currentValueState.value = target
    }
}

/**
 * The state of a modal bottom sheet: where it rests, and the animation specs of expanding,
 * collapsing and hiding. A sheet that skips the partially expanded position shows fully expanded.
 */
class SheetState(
    @JvmField val skipPartiallyExpanded: Boolean,
    initial: SheetPosition,
    confirmValueChange: (SheetPosition) -> Boolean,
) {
    @JvmField val anchoredState = AnchoredState(initial, confirmValueChange)
    @JvmField var expandSpec: Any? = null
    @JvmField var collapseSpec: Any? = null
    @JvmField var hideSpec: Any? = null

    suspend fun show() {
        val partial = !skipPartiallyExpanded && anchoredState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)
        anchoredState.moveTo(if (partial) SheetPosition.PartiallyExpanded else SheetPosition.Expanded)
    }

    suspend fun hide() {
        anchoredState.moveTo(SheetPosition.Hidden)
    }

    suspend fun partialExpand() {
        anchoredState.moveTo(SheetPosition.PartiallyExpanded)
    }

    suspend fun expand() {
        anchoredState.moveTo(SheetPosition.Expanded)
    }
}
