package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one piece of view-model work. An interactive request shows its failure; a quiet one keeps
 * the screen as it is (cached lists stay).
 */
class RequestRunner(
  private val state: AccountState,
  private val work: suspend CoroutineScope.() -> Unit,
  private val interactive: Boolean,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      work(scope)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (interactive) state.showError(e.message ?: Localizer.text("The request could not be completed."))
    }
  }
}
