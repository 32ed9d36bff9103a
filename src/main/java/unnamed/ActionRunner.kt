package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the view model's single user action (variant 2) and frees the busy flag however it ends; variant 3 hands a
 * session to the sink of its chunks (CoroutineActions' launchScoped).
 */
class ActionRunner(
  private val work: suspend CoroutineScope.() -> Unit,
  private val state: AccountState?,
  @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
  @Suppress("UNUSED_PARAMETER")
  constructor(chunk: ChunkSink, holder: SessionHolder, completion: Continuation<*>?, variant: Int) :
    this({ chunk.accept(holder) }, null, variant)

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      work(scope)
    } finally {
      if (state != null) state.busy.value = false
    }
  }
}
