package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app-update controller of the active account state (Settings "Updates"): the download progress, the last
 * check's result and the screen that may open the installer. MainActivity attaches itself on create and resume;
 * attaching resumes a finished, verified update download by opening the installer.
 */
class SyncTracker(val host: AccountState) {
  /** Download progress 0..1 while an update downloads; null otherwise. */
  val progress = mutableStateOf<Float?>(null)
  /** The last update check's outcome as shown in Settings; null before any check. */
  val lastResult = mutableStateOf<String?>(null)
  var lastRefresh = 0L
  var activity: WeakReference<Activity>? = null

  /**
   * interactive: the user is looking (an activity attached, or the Settings button), so the installer may open.
   * The check runs off the main thread; a failure becomes the last result instead of a crash.
   */
  @JvmOverloads
  fun attach(context: Context, interactive: Boolean = false) {
    if (context is Activity) activity = WeakReference(context)
    host.scope.launch {
      try {
        withContext(Dispatchers.IO) { UpdateManager.installDownloadedUpdate(context, interactive) }
      } catch (e: Exception) {
        setLastResult(e.message ?: Localizer.text("The update could not be installed."))
      }
    }
  }

  /** Called on every refresh of the account: the time of the last refresh. */
  fun markRefresh() {
    lastRefresh = System.currentTimeMillis()
  }

  fun setProgress(value: Float?) {
    progress.value = value
  }

  fun setLastResult(value: String?) {
    lastResult.value = value
  }

  /** The update the last check offered (Settings shows "Download update {0}"); null when there is none. */
  @JvmField val infoState = mutableStateOf<UpdateInfo?>(null)

  /** Whether an update is downloading: its progress is known. */
  @JvmField val downloading: State<Boolean> = object : State<Boolean> {
    override val value: Boolean get() = progress.value != null
  }

  /** Whether an update check is running (Settings keeps the Updates card while it does). */
  @JvmField val checking = mutableStateOf(false)

  /** The last check's outcome shown under the update rows (the same state as lastResult). */
  @JvmField val errorText = lastResult

  /** Whether a finished update download waits for the installer (its download id was recorded on completion). */
  fun isInstallReady(): Boolean =
    host.context.getSharedPreferences("app-update-download", 0).getLong("completed-id", -1L) != -1L
}
