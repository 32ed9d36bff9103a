package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Background work of the view model, by variant:
 * 7 sets the profile's display name (profile_set; bio kept, avatar kept);
 * 8 loads the account's network drives (syncDrivesFor): the saved list first, then network.list from
 *   the node, which is kept for the next start;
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
      8 -> (first as AccountState).syncDrivesFor(second as Account)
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
}
