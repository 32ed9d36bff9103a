package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Forwards each preview value to the sink while the collecting scope is still active. */
class PreviewValueHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val sink: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.ensureActive()
        sink.emit(value)
    }
}
