package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stands in for Compose's produceState effect: runs the producer with a scope that sets the remembered state. */
class ProduceStateBlock(private val state: SnapshotState, private val producer: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    (producer as suspend (Any?) -> Any?).invoke(ProducedValueScope(state, scope.coroutineContext))
  }
}

/** The ProduceStateScope a producer gets: its value is the produced state's. */
class ProducedValueScope(private val state: SnapshotState, override val coroutineContext: CoroutineContext) : ValueScope {
  override fun getValue(): Any? = state.value

  override fun setValue(value: Any?) {
    state.value = value
  }
}
