// Stands in for kotlinx's Flow as a decompiled operator calls it (collect with an explicit continuation), under the
// name DelayHelper.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun interface DelayHelper {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any?
}
