// Stands in for androidx.compose.foundation.lazy.grid's LazyGridState: every item composed, so every item is visible.
package androidx.compose.foundation.lazy.grid

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.EventSource
import unnamed.ResultChecks
import unnamed.ScrollReceiver
import unnamed.SuspendContinuationState
import unnamed.SuspendLambdaBase

class LazyGridItemInfo(val index: Int)

class LazyGridLayoutInfo(val visibleItemsInfo: List<LazyGridItemInfo>)

class LazyGridState(firstVisibleItemIndex: Int = 0) : unnamed.SyncRepository {
    /** The last measure result: one item per line at density 1 (the stand-in measures nothing). */
    override val settings: androidx.compose.runtime.State<unnamed.SessionSettings> =
        androidx.compose.runtime.mutableStateOf(unnamed.SessionSettings(1, unnamed.Density { 1f }))

    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    /** Item count as last composed (set by the grid). */
    var itemCount: Int = 0

    val layoutInfo: LazyGridLayoutInfo
        get() = LazyGridLayoutInfo(List(itemCount) { LazyGridItemInfo(it) })

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }

    /**
     * scroll(priority, block) under the name the decompiled frame SuspendContinuationState re-enters: block runs as
     * this grid's scroll, its receiver the scroll scope. Every item is composed, so there is nothing to scroll: the
     * scope consumes no delta. The frame keeps the priority and the block while the block is suspended.
     */
    fun sync(priority: EventSource?, block: SuspendLambdaBase?, completion: Continuation<Any?>): Any? {
        val frame: SuspendContinuationState
        if (completion is SuspendContinuationState && completion.resultFlags and Int.MIN_VALUE != 0) {
            completion.resultFlags -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SuspendContinuationState(this, completion)
        }
        when (frame.resultFlags) {
            0 -> {
                val run = block ?: throw IllegalArgumentException("scroll needs a block")
                frame.suspendState = priority ?: EventSource.Default
                frame.stateHolder = run
                frame.resultFlags = 1
                val step = run.create(frame, ScrollReceiver { 0f }) as SuspendLambdaBase
                if (step.invokeSuspend(Unit) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
