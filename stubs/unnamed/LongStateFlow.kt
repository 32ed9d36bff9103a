// Stands in for kotlinx.coroutines' StateFlowImpl (internal to the library; the tree's decompiled frame named it
// MutableLongState, which is Compose's long state) under the name LongStateFlow: a state flow whose collect runs
// through the decompiled frame SuspendInvokeContinuation2; the value itself lives in a real MutableStateFlow.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class LongStateFlow(initial: Any?) {
    @JvmField val state = MutableStateFlow(initial)

    /**
     * collect(collector): hands the current value and then every distinct change to collector; never returns
     * normally, it ends only with the collector's failure or cancellation. The frame keeps the collector; resuming
     * re-enters here with that frame and a null collector.
     */
    fun collect(collector: FlowCollector<Any?>?, completion: Continuation<Any?>): Any? {
        val frame: SuspendInvokeContinuation2
        if (completion is SuspendInvokeContinuation2 && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SuspendInvokeContinuation2(this, completion)
        }
        when (frame.label) {
            0 -> {
                val target = collector ?: throw IllegalArgumentException("collect needs a collector")
                frame.stateOwner = target
                frame.label = 1
                val outcome = suspend { state.collect(target) }.startCoroutineUninterceptedOrReturn(frame)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                throw IllegalStateException("a state flow's collect returned")
            }
            1 -> {
                ResultChecks.throwOnFailure(frame.result)
                throw IllegalStateException("a state flow's collect returned")
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
