/*
 * Implements a pull-down overscroll as a Compose modifier node that takes part in nested
 * scrolling. In pre-scroll, user drags with negative y first shrink an existing pull. In
 * post-scroll, whatever the child left of a user drag grows or shrinks targetOffset, and a damped
 * renderOffset is derived from it for drawing. When the drag ends, onPreFling or onPostFling
 * settles the pull: it calls onLimitReached if the pull went past the maximum, animates the shared
 * OverscrollState animatable to 0, and clears both offsets. While that animatable is running or
 * canScroll is false, scroll events are left unconsumed, and when enabled is true drags do not
 * move the offsets.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OverscrollEffect(
    var enabled: Boolean,
    var onLimitReached: () -> Unit,
    var stateHolder: OverscrollState,
    var maxOverscrollDp: Dp
) : DelegatingNode(), NestedScrollConnection {
    /**
     * When false, both scroll callbacks consume nothing.
     */
    var canScroll: Boolean = true

    /**
     * Created once per node and delegated in onAttach, so that this node receives the nested
     * scroll callbacks.
     */
    val nestedScrollConnection: DelegatableNode = nestedScrollModifierNode(this, null)

    /**
     * Damped offset used for drawing, derived from targetOffset by overscrollOffsetPx.
     */
    val renderOffset = mutableFloatStateOf(0.0F)

    /**
     * Raw accumulated drag in pixels, which calculateOverscroll never lets go below zero.
     */
    val targetOffset = mutableFloatStateOf(0.0F)

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        delegate(nestedScrollConnection)
        coroutineScope.launch(block = OverscrollLaunchTask(this, null, 0))
        // Density is available once the node is attached, so maxOffsetPx can be read here; an
        // enabled node starts at the full offset.
        setRenderOffset(if (enabled) maxOffsetPx().toFloat() else 0.0F)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (stateHolder.animatable.isRunning) {
            return Offset.Zero
        } else if (!canScroll) {
            return Offset.Zero
        } else if (source == NestedScrollSource.UserInput && available.y < 0.0F) {
            return calculateOverscroll(available)
        } else {
            return Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (stateHolder.animatable.isRunning) {
            return Offset.Zero
        } else if (!canScroll) {
            return Offset.Zero
        } else if (source != NestedScrollSource.UserInput) {
            return Offset.Zero
        } else {
            val consumed1: Offset = calculateOverscroll(available)
            // Each post-scroll user drag also launches task 1 after its consumption has been
            // computed.
            coroutineScope.launch(block = OverscrollLaunchTask(this, null, 1))
            return consumed1
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0.0F, settleOverscroll(available.y))
    }

    // Consumes the vertical part of the drag and returns how much of it was used.
    fun calculateOverscroll(amount: Offset): Offset {
        val consumedY: Float
        if (enabled) {
            consumedY = 0.0F
        } else {
            // Example: with targetOffset 30, a drag of -50 gives max(-20, 0) = 0, so consumedY is
            // -30 and the remaining -20 stays available to others.
            val newOffset: Float = (amount.y + targetOffset.floatValue).coerceAtLeast(0.0F)
            consumedY = newOffset - targetOffset.floatValue
            setTargetOffset(newOffset)
            setRenderOffset(overscrollOffsetPx(targetOffset.floatValue))
        }
        return Offset(0.0F, consumedY)
    }

    // Half the pulled distance, with growing resistance once it passes the maximum offset.
    fun overscrollOffsetPx(offset: Float): Float {
        // Example with a maximum of 100px: offset 120 halves to 60 and is used as is. Offset 300
        // halves to 150, so progress is 0.5, eased is 0.4375 and the result is 143.75. From offset
        // 600 upward progress is capped at 2, and the result stops at 200.
        return if (offset * 0.5F <= maxOffsetPx()) {
            offset * 0.5F
        } else {
            val progress: Float = (abs(offset * 0.5F / maxOffsetPx()) - 1.0F).coerceIn(0.0F, 2.0F)
            val eased: Float = progress - progress.pow(2) / 4.0F
            val limited: Float = maxOffsetPx() * eased
            maxOffsetPx() + limited
        }
    }

    suspend fun releaseOverscroll() {
        try {
            // The finally block clears both offsets even when the animation is cancelled.
            stateHolder.animatable.animateTo(0.0F)
        } finally {
            setTargetOffset(0.0F)
            setRenderOffset(0.0F)
        }
    }

    fun maxOffsetPx(): Int {
        // Rounds to whole pixels with the node's density, and requireDensity needs the node to be
        // attached.
        return with(requireDensity()) { maxOverscrollDp.roundToPx() }
    }

    fun setRenderOffset(offset: Float) {
        renderOffset.floatValue = offset
    }

    suspend fun pullToEdge() {
        try {
            stateHolder.animatable.animateTo(1.0F)
        } finally {
            // Offsets are only set while the node is attached, because maxOffsetPx reads density
            // from the attached node.
            if (isAttached) {
                setTargetOffset(maxOffsetPx().toFloat())
                setRenderOffset(maxOffsetPx().toFloat())
            }
        }
    }

    fun setTargetOffset(offset: Float) {
        targetOffset.floatValue = offset
    }

    suspend fun settleOverscroll(amount: Float): Float {
        if (enabled) {
            return 0.0F
        } else {
            // Uses the same threshold as the eased branch of overscrollOffsetPx: the callback
            // fires when half the raw pull exceeds the maximum.
            if (targetOffset.floatValue * 0.5F > maxOffsetPx()) {
                onLimitReached()
            }

            // Only a downward fling after an actual pull is passed on.
            val var4: Float
            if (targetOffset.floatValue == 0.0F) {
                var4 = 0.0F
            } else if (amount < 0.0F) {
                var4 = 0.0F
            } else {
                var4 = amount
            }

            // Waits for the release animation, so the velocity is handed back only after the pull
            // has snapped back.
            releaseOverscroll()
            setTargetOffset(0.0F)
            return var4
        }
    }

    /**
     * The fling hand-off for a velocity packed as a long (x in the high 32 bits, y in the low 32
     * bits), as Compose passes a Velocity: like onPreFling, the vertical part settles the pull and
     * what was used comes back. SuspendContinuation4 keeps the label across the settle animation;
     * resuming re-enters here with that frame.
     */
    fun onPostFling(available: Long, completion: Continuation<Any?>): Any? {
        val frame: SuspendContinuation4
        // A frame of this type whose state has the sign bit set is a resumption: the bit is
        // cleared and the saved label selects the branch. Any other continuation gets a new frame
        // that wraps it.
        if (completion is SuspendContinuation4 && completion.state and Int.MIN_VALUE != 0) {
            completion.state -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SuspendContinuation4(this, completion as ContinuationImpl)
        }
        val settled: Any?
        when (frame.state) {
            0 -> {
                // The low 32 bits carry y as raw float bits. The label is set to 1 before
                // starting, so a resumption lands in branch 1 with the settled value in result.
                val y = Float.fromBits((available and 0xFFFFFFFFL).toInt())
                frame.state = 1
                settled = suspend { settleOverscroll(y) }.startCoroutineUninterceptedOrReturn(frame)
                if (settled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // A failed settle rethrows here instead of returning a velocity.
                ResultChecks.throwOnFailure(frame.result)
                settled = frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Velocity(0.0F, settled as Float)
    }
}
