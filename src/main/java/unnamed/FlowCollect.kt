package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect with an explicit continuation, for the hand-written state machines. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collect(collector: FlowCollector<T>, completion: Continuation<*>): Any? {
  val flow = this
  return suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
