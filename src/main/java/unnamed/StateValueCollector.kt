package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to a produced state (CoroutineTask case 6; kind 0 in the caller's context, 22 in another). */
class StateValueCollector(
    private val state: ProduceStateScope<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
