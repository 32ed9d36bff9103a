package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Identity work of the view model, by variant:
 * 0 legacy sign-out: ends the node session (Logout);
 * 1 connection: reads the node's name for the active account and keeps it in the snapshot;
 * 4 unpair: revokes this phone's own device on the node (devices.revoke with its device_id).
 */
class IdentityTask private constructor(
  private val state: AccountState,
  private val account: Account,
  private val variant: Int,
  @Suppress("UNUSED_PARAMETER") order: Unit,
) : suspend (CoroutineScope) -> Unit {

  constructor(state: AccountState, account: Account, variant: Int) : this(state, account, variant, Unit)

  constructor(account: Account, state: AccountState, variant: Int) : this(state, account, variant, Unit)

  override suspend fun invoke(scope: CoroutineScope) {
    val context = state.context
    when (variant) {
      0 -> IpfsSessionClient.logout(account, NodeRouteResolver(context, account.nodeId() ?: "", account.baseUrl()))
      1 -> {
        // While the node can't be reached the cached name stays (the refresh is quiet).
        val name = try {
          withContext(Dispatchers.IO) { LifeDriveClient(account, context).getNodeName() }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          return
        }.ifEmpty { account.json.optString("node_name") }
        // A name read for an account that is no longer active is dropped.
        if (state.activeAccount()?.id() == account.id() && name != state.nodeName.value) {
          state.nodeName.value = name
          state.saveSnapshot()
        }
      }
      4 -> withContext(Dispatchers.IO) {
        LifeDriveClient(account, context).request("devices.revoke", mapOf("device_id" to account.deviceId()))
      }
    }
  }
}
