package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Forwards each value of a shared flow to the sink while the collecting scope is active; a value
 * equal to the last one forwarded is skipped, since a shared flow replays it to late collectors.
 */
class SharedValueHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val sink: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : FlowCollector<Any?> {
    private var forwarded = false
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        scope.ensureActive()
        if (forwarded && last == value) return
        forwarded = true
        last = value
        sink.emit(value)
    }
}
