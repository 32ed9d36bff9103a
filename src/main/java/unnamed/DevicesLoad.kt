package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Loads the household's devices and pending device requests, then the members for an
 * administrator. A reply is dropped when the session or the devices revision changed meanwhile
 * (a rename in progress bumps it), so it never overwrites newer state. This phone's own entry
 * brings its label to the saved identity.
 */
class DevicesLoad(
  private val generation: Long,
  private val state: AccountState,
  private val revision: Int,
  private val client: LifeDriveClient,
  private val account: Account,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val reply = withContext(Dispatchers.IO) { client.request("devices.list") }
    if (generation != state.sessionGeneration || revision != state.devicesRevision || state.savingDeviceIds.isNotEmpty()) return
    val devices = JsonUtils.objectList("devices", reply)
    state.devices.value = devices
    state.pendingDevices.value = JsonUtils.objectList("pending", reply)
    val own = devices.firstOrNull { it.optString("id") == account.deviceId() }
    val label = own?.optString("label")?.takeIf { it.isNotBlank() }
    if (label != null) state.updateLabel(account, label)
    state.saveSnapshot()
    if (!account.isAdministrator()) return
    val members: JSONObject = withContext(Dispatchers.IO) { client.request("household.members") }
    if (generation != state.sessionGeneration) return
    state.members.value = JsonUtils.objectList("members", members)
    state.saveSnapshot()
  }
}
