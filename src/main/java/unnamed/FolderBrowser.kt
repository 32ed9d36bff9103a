package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Browses one connected network drive read-only through the node: the open folder's path, its
 * entries (network.browse, as drive objects of the area "network:<drive id>"), the loading flags
 * and the last error. AccountState.browsers keeps one per drive id, so leaving and re-entering the
 * drive keeps its folder. Each folder's listing is kept in ListingCache under the account: a folder
 * not listed yet shows its kept listing (CacheFileTask 1) until the node answers, or when it cannot
 * (offline); a listing that came is kept (UploadCoroutine 1), and a pull to refresh drops the kept one
 * first (CacheFileTask 0).
 */
class FolderBrowser(@JvmField val session: AccountState, @JvmField val accountId: String) {
  @JvmField val path: SnapshotState = MutableStateKt.mutableStateOf("/")
  @JvmField val entries: SnapshotState = MutableStateKt.mutableStateOf(emptyList<DriveObject>())
  /** The last error ("" when none: NetworkShareScreensKt.NetworkItem shows it when non-empty). */
  @JvmField val errorMessage: SnapshotState = MutableStateKt.mutableStateOf("")
  @JvmField val loading: SnapshotState = MutableStateKt.mutableStateOf(false)
  /** A pull to refresh of the folder already shown. */
  @JvmField val refreshing: SnapshotState = MutableStateKt.mutableStateOf(false)
  /** The open folder has not been listed yet (just navigated to). */
  @JvmField val pending: SnapshotState = MutableStateKt.mutableStateOf(true)
  /** The running listing of the open folder. */
  @JvmField var listJob: Job? = null
  /** A running search among the drive's entries; AccountState cancels it with the browser. */
  @JvmField var searchJob: Job? = null
  /** The search text typed in the browser ("" when not searching). */
  @JvmField val query: SnapshotState = MutableStateKt.mutableStateOf("")

  fun getPath(): String = path.value as String

  /** The account the kept listings belong to. */
  private fun cacheScope(): String? = session.activeAccount()?.id()

  /** Lists the open folder; a reply for a folder left meanwhile is dropped. */
  suspend fun load() {
    val folder = getPath()
    val scope = cacheScope()
    loading.value = true
    try {
      if (scope != null && pending.value == true) {
        @Suppress("UNCHECKED_CAST")
        val kept = withContext(Dispatchers.IO, CacheFileTask(this, scope, folder, null, 1) as suspend CoroutineScope.() -> Any?)
        if (kept is List<*> && folder == getPath()) {
          entries.value = kept
          pending.value = false
        }
      }
      // Only a listing asked for after the last drop is kept.
      val version = ListingCache.version
      val reply = withContext(Dispatchers.IO) {
        networkCall(session, "network.browse", mapOf("id" to accountId, "path" to folder))
      }
      if (folder != getPath()) return
      val items = CodecUtils.jsonObjects("entries", reply).map { NetworkPaths.toNetworkItem(accountId, it) }
      // Every child must sit directly in the listed folder.
      if (items.any { it.parentPath != folder }) error(StringResources.format("The node returned an incomplete listing."))
      entries.value = items
      errorMessage.value = ""
      pending.value = false
      if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, UploadCoroutine(this, ArrayList(items), scope, folder, version, null, 1) as suspend CoroutineScope.() -> Any?)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      if (folder == getPath()) {
        errorMessage.value = e.message ?: StringResources.format("The node refused this request.")
        pending.value = false
      }
    } finally {
      if (folder == getPath()) {
        loading.value = false
        refreshing.value = false
      }
    }
  }

  /** Lists the open folder again; refresh is true for a pull to refresh. */
  fun reload(refresh: Boolean) {
    refreshing.value = refresh
    listJob?.cancel()
    listJob = session.scope.launch {
      val scope = cacheScope()
      if (refresh && scope != null) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, CacheFileTask(this@FolderBrowser, scope, getPath(), null, 0) as suspend CoroutineScope.() -> Any?)
      }
      load()
    }
  }

  fun navigateTo(folder: String) {
    if (folder == getPath() && !(pending.value as Boolean)) return reload(false)
    path.value = folder
    entries.value = emptyList<DriveObject>()
    errorMessage.value = ""
    pending.value = true
    reload(false)
  }

  fun open(folder: String) = navigateTo(folder)

  fun cancel() {
    listJob?.cancel()
    listJob = null
    searchJob?.cancel()
    searchJob = null
  }
}
