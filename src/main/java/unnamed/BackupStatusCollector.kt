package unnamed

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows an identity's backup work (tag "backups-<id>"): while the identity is the active one, a
 * sync is pending as long as a backup runs or a Sync now backup waits (one-time work that waits for
 * no media change; the periodic and Photos-watch work wait without a sync pending).
 */
class BackupStatusCollector(
  private val state: AccountState,
  private val account: Account,
  private val kind: Byte,
) : FlowCollector<List<WorkInfo>> {
  override suspend fun emit(value: List<WorkInfo>) {
    if (state.activeAccount()?.id() == account.id()) {
      state.pendingSync.value = value.any {
        it.state == WorkInfo.State.RUNNING ||
          (!it.state.isFinished && it.periodicityInfo == null && it.constraints.contentUriTriggers.isEmpty())
      }
    }
  }
}
