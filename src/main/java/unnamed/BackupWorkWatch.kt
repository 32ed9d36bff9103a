package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps AccountState.pendingSync in step with the account's backup work (BackupScheduler's unique
 * names "backup-<id>-<source>", "…-now" and "…-watch"): a sync is pending while an immediate backup
 * waits or runs, or while any backup of the account runs. The sync button then reads "Stop sync".
 */
class BackupWorkWatch(private val state: AccountState, private val account: Account) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val workManager = WorkManager.getInstance(state.context)
    val flows = listOf("Photos", "Files").flatMap { source ->
      val name = "backup-" + account.id() + "-" + source
      listOf(name, "$name-now", "$name-watch").map { work ->
        workManager.getWorkInfosForUniqueWorkFlow(work).map { infos ->
          infos.any { it.state == WorkInfo.State.RUNNING || (work.endsWith("-now") && !it.state.isFinished) }
        }
      }
    }
    combine(flows) { pending -> pending.any { it } }.distinctUntilChanged().collect { pending ->
      if (state.activeAccount()?.id() == account.id()) state.pendingSync.value = pending
    }
  }
}
