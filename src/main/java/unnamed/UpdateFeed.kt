package unnamed

import android.content.Context
import org.json.JSONObject

/** The update checker's name for the account state's app-update controller (AccountState.tracker). */
typealias UpdateState = SyncTracker

/**
 * Where an update check reads the app's update feed: the account's node, through a signed client for the
 * identity saved under [key] in the AccountStore, which must still be the account [accountId].
 */
class FileStreamSource(private val context: Context, private val accountId: String, private val key: String) {
  fun read(): LifeDriveClient {
    val account = AccountStore(context).find(key)?.takeIf { it.id == accountId }
      ?: error(Localizer.text("The active identity changed"))
    return LifeDriveClient(account, context)
  }
}

/**
 * The node's update manifest for this app (enabled, version_code, version_name, package_id, size, sha256,
 * mission). The op name is not in the app's code; "app_update" is this project's choice.
 */
suspend fun fetchManifest(client: LifeDriveClient, account: Account): JSONObject =
  client.request("app_update", mapOf("platform" to "android", "device_id" to account.deviceId()))

/**
 * The servers that hold the update package packageId ("providers", base URLs whose /mm/<package_id> serves
 * it). The op name is not in the app's code; "app_update_providers" is this project's choice.
 */
suspend fun fetchProviders(client: LifeDriveClient, packageId: String): JSONObject =
  client.request("app_update_providers", mapOf("package_id" to packageId))
