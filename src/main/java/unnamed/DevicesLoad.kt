package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the household's devices and pending device requests, then the members for an
 * administrator: MembersFetcher's steps, run as a block of the view model's request runner.
 */
class DevicesLoad(
  private val generation: Long,
  private val state: AccountState,
  private val revision: Int,
  private val client: LifeDriveClient,
  private val account: Account,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
      MembersFetcher(generation, state, revision, client, account, completion).invokeSuspend(Unit)
    }
  }
}
