package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Saves a device's new name from the rename dialog: [saving] is set while it runs; the node's or the check's
 * complaint goes to [error], and a saved name closes the dialog.
 */
class DeviceRenameSave(
  private val state: AccountState,
  private val deviceId: String,
  private val name: MutableStateHolder,
  private val saving: MutableStateHolder,
  private val error: MutableStateHolder,
  private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (saving.getValue() == true) return
    saving.setValue(true)
    error.setValue(null)
    val failure = try {
      state.renameDevice(deviceId, name.getValue() as String)
    } finally {
      saving.setValue(false)
    }
    if (failure == null) onDismiss() else error.setValue(failure)
  }
}
