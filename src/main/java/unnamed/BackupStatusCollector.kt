package unnamed

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows an identity's "backups-<id>" work: while the identity is the active one, a sync is
 * pending as long as any of that work waits or runs (AccountState.pendingSync).
 */
class BackupStatusCollector(
  private val state: AccountState,
  private val account: Account,
  private val kind: Byte,
) : FlowCollector<List<WorkInfo>> {
  override suspend fun emit(value: List<WorkInfo>) {
    if (state.activeAccount()?.id() == account.id()) {
      state.pendingSync.value = value.any { !it.state.isFinished }
    }
  }
}
