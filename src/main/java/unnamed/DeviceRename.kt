package unnamed

import kotlinx.coroutines.CoroutineScope

/** Renames a device on the node (variant 4: devices.rename with device_id and label). */
class DeviceRename(
  private val account: Account,
  private val state: AccountState,
  private val deviceId: String,
  private val label: String,
  @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    LifeDriveClient(account, state.context).request("devices.rename", mapOf("device_id" to deviceId, "label" to label))
  }
}
