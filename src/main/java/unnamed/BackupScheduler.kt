/*
 * Schedules and cancels WorkManager backup jobs for an account, driven by per-account
 * SharedPreferences named "sync-" plus the account's scope fragment. scheduleBackups first settles
 * the pause state, then handles each source: an enabled source gets a six-hour periodic job,
 * Photos also gets a media-triggered watch job, and a run can be started at once, while a disabled
 * source has its three jobs cancelled. Unique work names follow "backup-<scope>-<source>", with
 * "-now" and "-watch" suffixes that the cancel paths must match exactly. runBackupNow serialises
 * immediate runs through the shared mutex.
 */
package unnamed

import android.content.Context
import android.os.BatteryManager
import android.provider.MediaStore
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uk.melvivia.lifedrive.platform.BackupWorker

object BackupScheduler {
  /**
   * SupervisorJob keeps one failed launched run from cancelling the others; IO suits the blocking
   * result.get() in runBackupNow.
   */
  val backupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  /**
   * Held for the whole of runBackupNow, so concurrent immediate runs check preferences and enqueue
   * one at a time.
   */
  val mutex = Mutex()

  /**
   * Delay is in seconds. The "wifi" preference defaults to true, so an unmetered network is
   * required unless it was turned off.
   */
  fun buildOneTimeRequest(
    context: Context,
    account: Account,
    source: String,
    delay: Long,
  ): OneTimeWorkRequest {
    val data = workDataOf("scope" to account.scopeFragment, "source" to source)
    val state = context.getSharedPreferences("sync-" + account.scopeFragment, 0)
    val work = OneTimeWorkRequestBuilder<BackupWorker>().setConstraints(
      Constraints(requiredNetworkType = if (state.getBoolean("wifi", true)) NetworkType.UNMETERED else NetworkType.CONNECTED,
        requiresBatteryNotLow = true, requiresStorageNotLow = true))
      .setInputData(data).setInitialDelay(delay, TimeUnit.SECONDS)
      .keepResultsForAtLeast(5, TimeUnit.HOURS)
      .addTag(account.scopeFragment).addTag("backups-" + account.scopeFragment)
      .build()
    return work
  }

  fun scheduleBackups(
    context: Context,
    account: Account,
    resume: Boolean = false,
    runNow: Boolean = false,
  ) {
    val state = context.getSharedPreferences("sync-" + account.scopeFragment, 0)
    val pauseUntil = state.getLong("pause-until", 0L)
    // An expired pause resumes on its own: with pause-until 1000 and a current time of 2000, the
    // keys are removed as if resume were passed.
    if (resume || (state.getBoolean("user-paused", false) && pauseUntil <= System.currentTimeMillis())) {
      state.edit().remove("user-paused").remove("pause-until").commit()
      // Drops the pending job that would have resumed the backups later, since they resume now.
      WorkManager.getInstance(context).cancelUniqueWork("backup-" + account.scopeFragment + "-resume")
    } else if (state.getBoolean("user-paused", false)) {
      // The pause is still active, so existing jobs are left as they are and nothing new is
      // enqueued.
      return
    }
    if (resume && state.getBoolean("reset-paused", false)) {
      // Sets a flag in the same preferences for other code to read.
      state.edit().putBoolean("reset-resume-requested", true).commit()
    }
    val workManager = WorkManager.getInstance(context)
    listOf("Photos", "Files").forEach { source ->
      val tag = "backup-" + account.scopeFragment + "-" + source
      // Files are only backed up when at least one folder is selected.
      val enabled = state.getBoolean(source, false) &&
        !(source == "Files" && (state.getStringSet("folders", emptySet()) ?: emptySet()).isEmpty())
      // Cancels the periodic, immediate and watch jobs, so a disabled source leaves no backup work
      // queued.
      if (!enabled) {
        workManager.cancelUniqueWork(tag)
        workManager.cancelUniqueWork("$tag-now")
        workManager.cancelUniqueWork("$tag-watch")
      } else {
        val data = workDataOf("scope" to account.scopeFragment, "source" to source)
        val request =
          PeriodicWorkRequestBuilder<BackupWorker>(6, TimeUnit.HOURS)
            .setInitialDelay(6, TimeUnit.HOURS)
            .setInputData(data).setConstraints(
              Constraints(requiredNetworkType = if (state.getBoolean("wifi", true)) NetworkType.UNMETERED else NetworkType.CONNECTED,
                requiresBatteryNotLow = true, requiresStorageNotLow = true))
            .keepResultsForAtLeast(5, TimeUnit.HOURS)
            .addTag(account.scopeFragment).addTag("backups-" + account.scopeFragment).build()
        // UPDATE changes an existing periodic job in place instead of cancelling it, so repeated
        // calls do not restart its six-hour cycle.
        workManager.enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.UPDATE, request)
        if (source == "Photos") {
          // Passing false selects KEEP, so a watch job that is already pending stays in place.
          enqueuePhotosWatch(context, account.scopeFragment, false)
        }
        if (resume || runNow) {
          backupScope.launch {
            // runCatching swallows the error thrown when the source is off, paused or not for the
            // active account.
            runCatching { runBackupNow(context, account, source) }
          }
        }
      }
    }
  }

  /**
   * Cancels the same three names as scheduleBackups. The "-resume" job and the preferences are
   * left as they are.
   */
  fun cancelBackups(
    account: Account,
    context: Context,
  ) {
    val workManager = WorkManager.getInstance(context)
    listOf("Photos", "Files").forEach { source ->
      workManager.cancelUniqueWork("backup-" + account.scopeFragment + "-" + source)
      workManager.cancelUniqueWork("backup-" + account.scopeFragment + "-" + source + "-now")
      workManager.cancelUniqueWork("backup-" + account.scopeFragment + "-" + source + "-watch")
    }
  }

  /**
   * allowNewOnly true appends after a pending watch job, replacing it if it has already finished.
   * The job fires after a media store change, once changes have paused for 1 minute, and no later
   * than 10 minutes after the first change.
   */
  fun enqueuePhotosWatch(
    context: Context,
    scope: String,
    allowNewOnly: Boolean,
  ) {
    val state = context.getSharedPreferences("sync-$scope", 0)
    val wm = WorkManager.getInstance(context)
    val work = "backup-$scope-Photos-watch"
    val policy =
      if (allowNewOnly) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP
    val data = workDataOf("scope" to scope, "source" to "Photos", "watch" to true)
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(if (state.getBoolean("wifi", true)) NetworkType.UNMETERED else NetworkType.CONNECTED)
      .setRequiresBatteryNotLow(true)
      .setRequiresStorageNotLow(true)
      .addContentUriTrigger(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true)
      .addContentUriTrigger(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true)
      .setTriggerContentUpdateDelay(1, TimeUnit.MINUTES)
      .setTriggerContentMaxDelay(10, TimeUnit.MINUTES)
      .build()
    val request = OneTimeWorkRequestBuilder<BackupWorker>().setConstraints(constraints)
      .setInputData(data)
      .keepResultsForAtLeast(5, TimeUnit.HOURS).addTag(scope).addTag("backups-$scope").build()
    wm.enqueueUniqueWork(work, policy, request)
  }

  suspend fun runBackupNow(
    context: Context,
    account: Account,
    source: String,
  ): Operation.State.SUCCESS {
    mutex.withLock {
      val state = context.getSharedPreferences("sync-" + account.scopeFragment, 0)
      if (state.getBoolean(source, false) && !state.getBoolean("user-paused", false)) {
        val active = AccountStore(context).getAccount("active")?.scopeFragment
        if (active == account.scopeFragment) {
          val bm = context.getSystemService(BatteryManager::class.java)!!
          // 10 seconds while charging, otherwise 15 × 60 = 900 seconds.
          val delay = if (bm.isCharging) 10L else 15L * 60L
          // result.get() blocks until the enqueue is done and throws if it failed.
          return WorkManager.getInstance(context).enqueueUniqueWork("backup-" + account.scopeFragment + "-" + source + "-now", ExistingWorkPolicy.APPEND_OR_REPLACE, buildOneTimeRequest(context = context, account = account, source = source, delay = delay)).result.get()
        }
      }
      // Reached when the source is off, the user has paused, or the account is not the active one.
      error(StringResources.format("Sync stopped"))
    }
  }
}
