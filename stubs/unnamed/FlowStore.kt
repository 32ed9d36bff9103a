// Stands in for kotlinx.coroutines' SharedFlowImpl (internal to the library) under the tree's name FlowStore: a
// shared flow whose collect runs through the decompiled frame ResumeContinuation2 (collect's static form, as Kotlin
// compiles an open suspend function); the values themselves go through a real MutableSharedFlow.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowStore(replay: Int) {
    @JvmField val shared = MutableSharedFlow<Any?>(replay)

    companion object {
        /**
         * collect(collector) on store: never returns normally; it ends only with the collector's failure or its
         * job's cancellation. The frame keeps the store, the collector and the collector's job; resuming
         * re-enters here with that frame and a null collector.
         */
        @JvmStatic
        fun collect(store: FlowStore, collector: FlowCollector<Any?>?, completion: Continuation<Any?>): Any? {
            val frame: ResumeContinuation2
            if (completion is ResumeContinuation2 && completion.bitmask and Int.MIN_VALUE != 0) {
                completion.bitmask -= Int.MIN_VALUE
                frame = completion
            } else {
                frame = ResumeContinuation2(store, completion)
            }
            when (frame.bitmask) {
                0 -> {
                    val target = collector ?: throw IllegalArgumentException("collect needs a collector")
                    frame.store = store
                    frame.flow = target
                    frame.job = frame.context[Job]
                    frame.bitmask = 1
                    val outcome = suspend { store.shared.collect(target) }.startCoroutineUninterceptedOrReturn(frame)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    throw IllegalStateException("a shared flow's collect returned")
                }
                1 -> {
                    ResultChecks.throwOnFailure(frame.value)
                    throw IllegalStateException("a shared flow's collect returned")
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
