package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Background work of the view model, by variant:
 * 7 sets the profile's display name (profile_set; bio kept, avatar kept);
 * 8 loads the account's network drives: the saved list first, then network.list from the node,
 *   which is kept for the next start;
 * 29 delivers a sealed sign-in to the browser that showed a QR sign-in code: the node passes (token, sealed)
 *   to the browser waiting with that token (qr_login.deliver).
 */
class BackgroundTask private constructor(
  private val first: Any,
  private val second: Any,
  private val third: Any?,
  private val variant: Int,
  @Suppress("UNUSED_PARAMETER") order: Unit,
) : suspend (CoroutineScope) -> Unit {

  constructor(client: NodeStorageClient, displayName: String, profile: JSONObject, variant: Int) :
    this(client, displayName, profile, variant, Unit)

  constructor(state: AccountState, account: Account, variant: Int) : this(state, account, null, variant, Unit)

  constructor(state: AccountState, delivery: Pair<*, *>, third: Any?, variant: Int) : this(state, delivery, third, variant, Unit)

  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      7 -> {
        val client = first as NodeStorageClient
        val profile = third as JSONObject
        client.apiClient.request(
          "profile_set",
          mapOf("display_name" to second as String, "bio" to profile.optString("bio"), "avatar_action" to "keep"),
        )
      }
      8 -> loadDrives(first as AccountState, second as Account)
      29 -> {
        val state = first as AccountState
        val delivery = second as Pair<*, *>
        val account = state.currentAccount() ?: return
        LifeDriveClient(account, state.context).request(
          "qr_login.deliver",
          mapOf("token" to delivery.first, "sealed" to delivery.second),
        )
      }
    }
  }

  private suspend fun loadDrives(state: AccountState, account: Account) {
    val context = state.context
    @Suppress("UNCHECKED_CAST")
    val saved = withContext(Dispatchers.IO) { ListingCache.instance.loadDrives(context, account.id()) as List<DriveEntry>? }
    if (saved != null && state.activeAccount()?.id() == account.id()) state.setEntries(saved)
    if (account.kind() == "legacy") return
    // An unreachable node keeps the saved list: the failure ends this load, it does not reach the
    // view model's scope (which has no handler, so it would crash the app).
    val reply = try {
      withContext(Dispatchers.IO) { LifeDriveClient(account, context).request("network.list") }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      return
    }
    val drives = JsonUtils.objectList("drives", reply).map {
      DriveEntry(it.optString("id"), it.optString("name"), it.optString("host"), it.optString("share"), it.optLong("added_at"))
    }
    if (state.activeAccount()?.id() != account.id()) return
    state.setEntries(drives)
    state.saveEntries()
  }
}
