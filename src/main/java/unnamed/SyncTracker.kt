package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.lang.ref.WeakReference
import org.json.JSONArray
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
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
        val installed = withContext(Dispatchers.IO) { UpdateManager.installDownloadedUpdate(context, interactive) }
        // Attached from an action (Settings' "Download update {0}") rather than by an activity: the
        // offered update downloads when no download is under way.
        val offered = infoState.value
        if (!installed && context !is Activity && offered != null && !downloading.value &&
          UpdateManager.storedDownloadId(context) == -1L
        ) {
          download(this, context.applicationContext, offered)
        }
      } catch (e: Exception) {
        setLastResult(e.message ?: Localizer.text("The update could not be installed."))
      }
    }
  }

  /**
   * Downloads the offered update through DownloadManager and follows it once a second (runUpdateLoop): a finished
   * download is recorded and handed to the installer; a failed one is cleared with a message, a vanished one quietly.
   */
  private suspend fun download(scope: CoroutineScope, context: Context, info: UpdateInfo) {
    val id = withContext(Dispatchers.IO) { UpdateManager.startDownload(context, info) }
    setLastResult(null)
    setProgress(0f)
    setDownloading(true)
    try {
      runUpdateLoop(scope, id)
    } catch (e: CancellationException) {
      setProgress(null)
      throw e
    }
  }

  /** The account state whose update this is. */
  val accountState: AccountState get() = host

  /** One look at the download id in DownloadManager. */
  fun queryDownloadStatus(id: Long): DownloadStatus = UpdateManager.queryStatus(host.context, id)

  /** Whether an update is downloading; no progress at all (null) also ends it. */
  fun setDownloading(value: Boolean) {
    downloadingFlag.value = value
  }

  /** A finished download: the installer opens when the downloaded package checks out. */
  suspend fun complete(context: Context, interactive: Boolean) {
    withContext(Dispatchers.IO) { UpdateManager.installDownloadedUpdate(context, interactive) }
  }

  private val downloadingFlag = mutableStateOf(false)

  /** Called on every refresh of the account: the time of the last refresh; the update feed is read at most every 6 h. */
  fun markRefresh() {
    val now = System.currentTimeMillis()
    lastRefresh = now
    val account = host.currentAccount() ?: return
    if (checking.value || now - lastCheck < 6 * 3_600_000L) return
    lastCheck = now
    setState(true)
    host.scope.launch { UpdateChecker(account, this@SyncTracker).run() }
  }

  private var lastCheck = 0L

  /** The installed app's version code: an update offering the same one is not offered. */
  val state: Int
    get() = host.context.packageManager.getPackageInfo(host.context.packageName, 0).longVersionCode.toInt()

  /** The download URL of the update package packageId on the provider at index of providers, if it is a usable server. */
  fun mirrorFor(providers: JSONArray?, index: Int, packageId: String): String? =
    DispatchTask2(providers, AccountStore(host.context), packageId, 1.toByte()).invoke(index) as String?

  /** The check's outcome: the offered update, or null when there is none. */
  fun onReady(info: UpdateInfo?) {
    infoState.value = info
  }

  fun setError(message: String?) {
    setLastResult(message)
  }

  /** Whether an update check runs. */
  fun setState(running: Boolean) {
    checking.value = running
  }

  fun setProgress(value: Float?) {
    progress.value = value
    if (value == null) downloadingFlag.value = false
  }

  fun setLastResult(value: String?) {
    lastResult.value = value
  }

  /** The update the last check offered (Settings shows "Download update {0}"); null when there is none. */
  @JvmField val infoState = mutableStateOf<UpdateInfo?>(null)

  /** Whether an update is downloading. */
  @JvmField val downloading: State<Boolean> = object : State<Boolean> {
    override val value: Boolean get() = downloadingFlag.value
  }

  /** Whether an update check is running (Settings keeps the Updates card while it does). */
  @JvmField val checking = mutableStateOf(false)

  /** The last check's outcome shown under the update rows (the same state as lastResult). */
  @JvmField val errorText = lastResult

  /** Whether a finished update download waits for the installer (its download id was recorded on completion). */
  fun isInstallReady(): Boolean =
    host.context.getSharedPreferences("app-update-download", 0).getLong("completed-id", -1L) != -1L
}
