package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Stands in for Compose's global snapshot apply-notification loop that ComposeHost starts once per process: each
 * signal on the channel advances the registry (state writes here already schedule their recomposition).
 */
class SnapshotApplyLoop(
  private val channel: Channel<Any?>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    for (signal in channel) SnapshotRegistry.advance()
  }
}
