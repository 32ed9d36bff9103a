package unnamed

import kotlin.coroutines.Continuation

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

    /** The offset of the current position's anchor; NaN while there are no anchors. */
    fun offset(): Float = anchorMap.positions[currentValueState.value] ?: Float.NaN

    /**
     * The position a release at offset with velocity settles at: current while offset is at current's anchor or
     * unknown, else the nearest anchor the velocity moves towards (the nearest anchor at all without velocity).
     */
    fun targetFor(offset: Float, velocity: Float, current: Any?): Any? {
        val anchor = anchorMap.positions[current] ?: Float.NaN
        if (offset.isNaN() || anchor.isNaN() || anchor == offset) return current
        val ahead = anchorMap.positions.filterValues {
            if (velocity > 0f) it > offset else if (velocity < 0f) it < offset else true
        }.ifEmpty { anchorMap.positions }
        return ahead.minByOrNull { kotlin.math.abs(it.value - offset) }?.key ?: current
    }

    /**
     * Drags to target through block (given the anchors and the target); the caller passes its continuation.
     * Nothing is animated, so no other drag can be running and priority decides nothing.
     */
    fun drag(target: Any?, priority: MutationPriority, block: DragToTargetBlock, completion: Continuation<*>): Any? {
        return block.invoke(anchorMap, target, completion)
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
