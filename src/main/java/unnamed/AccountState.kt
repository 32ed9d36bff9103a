package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The device task's name for the app's session state. */
typealias SyncController = AccountState

/**
 * Holds the UI state of the active account. Background work captures sessionGeneration (and
 * listingGeneration or profileGeneration where relevant) before it starts and compares it
 * afterwards. Bumping a counter therefore makes work that is still in flight skip its result.
 */
class AccountState(@JvmField val context: Context) {
  var listingJob: Job? = null
  var devicesRevision = 0
  var connectionJob: Job? = null
  var catalogJob: Job? = null
  var storageJob: Job? = null
  var watchedSyncPrefs: SharedPreferences? = null
  var prefsListener: PrefsListener? = null
  var hasBackupListing = false
  var catalogRefreshQueued = false
  var catalogRefreshVisible = false
  var sessionGeneration = 0L
  var listingGeneration = 0L
  var actionJob: Job? = null
  var filesJob: Job? = null
  var filesRefreshQueued = false
  var filesRefreshVisible = false
  var hasFilesListing = false
  var foregroundJob: Job? = null
  var backgroundJob: Job? = null
  var profileGeneration = 0L
  var entriesJob: Job? = null

  @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  val identityStore = AccountStore(context)
  @JvmField val tracker = SyncTracker(this)
  val displayPrefs: SharedPreferences = context.getSharedPreferences("display", Context.MODE_PRIVATE)
  /** App-wide preferences, not tied to an identity (the persistent share "viewer" id). */
  val prefs: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
  @get:JvmName("getActiveIdentityState")
  val activeIdentity = mutableStateOf<Account?>(null)
  @JvmField val files = mutableStateOf<List<DriveObject>>(emptyList())
  val backups = mutableStateOf<List<DriveObject>>(emptyList())
  val trash = mutableStateOf<List<DriveObject>>(emptyList())
  val backupTrash = mutableStateOf<List<DriveObject>>(emptyList())
  @JvmField val devices = mutableStateOf<List<JSONObject>>(emptyList())
  val sharedFolders = mutableStateOf<List<Any>>(emptyList())
  @JvmField val members = mutableStateOf<List<JSONObject>>(emptyList())
  @JvmField val queue = mutableStateOf<List<Any>>(emptyList())
  val thumbnails = mutableStateOf<List<Any>>(emptyList())
  val profile = mutableStateOf(JSONObject())
  val storage = mutableStateOf(JSONObject())
  val version = mutableStateOf("")
  @JvmField val nodeName = mutableStateOf("")
  val errorMessage = mutableStateOf<String?>(null)
  val pendingMessage = mutableStateOf<String?>(null)
  val busy = mutableStateOf(false)
  val refreshing = mutableStateOf(false)
  val filesLoading = mutableStateOf(false)
  val currentItems = mutableStateOf<List<DriveEntry>>(emptyList())
  val identityReady = mutableStateOf(false)
  val searchQuery = mutableStateOf("")
  val folderFilter = mutableStateOf("")
  val syncing = mutableStateOf(false)
  val statusItems = mutableStateOf<List<StatusItem>>(emptyList())
  val savingDeviceIds = LinkedHashSet<String>()
  @JvmField val pendingSync = mutableStateOf(false)
  val backupsLoading = mutableStateOf(false)
  var backupCatalogToken = ""
  @JvmField val pendingError = mutableStateOf<Any?>(null)
  val selectionState = mutableStateOf<PagedListState?>(null)
  val focusedId = mutableStateOf<String?>(null)
  val gridView = mutableStateOf(displayPrefs.getBoolean("grid", true))
  /** Whether the network drive connector (NetworkShareScreensKt.ConnectorSection) is open over Files. */
  val networkConnectorOpen = mutableStateOf(false)

  /** Closes the network drive connector (its close button, or once a drive was added). */
  fun closeNetworkConnector() {
    networkConnectorOpen.value = false
  }
  val folderSorts = mutableStateMapOf<String, SortSpec>()
  val searchContents = mutableStateOf(displayPrefs.getBoolean("searchContents", false))
  val inFlightPaths = mutableStateOf<Set<String>>(emptySet())
  val generationCounter = mutableLongStateOf(0L)
  val filesListing = mutableStateOf(false)
  val inForeground = mutableStateOf(false)
  val requestMutex = Mutex()
  val observedTimesPrefs: SharedPreferences = context.getSharedPreferences("observed-times", Context.MODE_PRIVATE)
  var observedTimes: MutableMap<String, Long> = LinkedHashMap()

  /**
   * Saved sorts are read first, then the observed times, then the identity. A damaged JSON in
   * either preference falls back to empty, so a bad value never stops construction.
   */
  init {
    BackupCatalog.listener = Notifier(this, 1)
    val saved = runCatching {
      JSONObject(displayPrefs.getString("folderSorts", "{}") ?: "{}")
    }.getOrDefault(JSONObject())
    for (folder in saved.keys()) {
      val value = saved.optJSONObject(folder) ?: continue
      val field = value.optString("field")
      // Only known sort fields are restored, so an unknown stored field is dropped instead of
      // reaching compare() as an unhandled case.
      if (field in setOf("Date", "Original date", "Name", "Size", "Type")) {
        folderSorts[folder] = SortSpec(field, value.optBoolean("ascending", false))
      }
    }
    observedTimes = runCatching {
      val times = JSONObject(observedTimesPrefs.getString("times", "{}") ?: "{}")
      times.keys().asSequence().associateWith { key -> times.getLong(key) }.toMutableMap()
    }.getOrDefault(LinkedHashMap())
    try {
      activeIdentity.value = identityStore.load("active")
      // A missing account counts as ready at once; with an account, readiness is left false here.
      setIdentityReady(activeAccount() == null)
      restoreSnapshot()
    } catch (_: Exception) {
      showError(Localizer.text("The saved identity could not be opened. Its Android Keystore key is unavailable."))
    }
    refreshMailBackend()
    val account = activeAccount()?.takeIf { it.kind() != "legacy" }
    if (account != null) {
      // commit() writes synchronously, so the pause flags are gone before the pending resume work
      // is cancelled and the notification is rebuilt.
      context.getSharedPreferences("sync-" + account.id(), Context.MODE_PRIVATE)
        .edit().remove("user-paused").remove("pause-until")
        .remove("error-Photos").remove("error-Files").commit()
      WorkManager.getInstance(context).cancelUniqueWork("backup-" + account.id() + "-resume")
      BackupScheduler.scheduleBackups(context, account)
      restartUploads(account)
    }
    watchListing()
    watchSyncPrefs()
    syncIdentity()
  }

  val entryTasks = LinkedHashMap<String, EntryTask>()
  val browser = mutableStateOf<FolderBrowser?>(null)
  val profileMutex = Mutex()

  fun runItemAction(method: String, message: String, args: Map<String, Any?>, item: DriveObject? = null) {
    val onSuccess = StatusCallback(17)
    val onFailure = StatusCallback(18)
    runAction(ActionRequest(this, method, message, args, item, onSuccess, onFailure))
  }

  fun saveEntries() {
    val account = activeAccount()?.takeIf { it.kind() != "legacy" } ?: return
    entriesJob?.cancel()
    entriesJob = scope.launch(block = EntriesSave(this, account))
  }

  /**
   * The generation and client are taken once, so every request launched by this call belongs to
   * the same session.
   */
  fun refresh(quiet: Boolean) {
    if (activeAccount() == null) return
    tracker.markRefresh()
    if (activeAccount()?.kind() != "legacy") {
      refreshDevices(quiet)
    }
    val generation = sessionGeneration
    val client = client("files")
    launchRequest(RefreshStep(this, 1), !quiet)
    launchRequest({ ShareFetcher(client, generation).fetchNodeName(this@AccountState) }, !quiet)
    for (call in listOf("storage_get", "health")) {
      launchRequest({ ServerVersionFetch(generation, this@AccountState, call, client).run() }, !quiet)
    }
    launchRequest(ListingStep(generation, this, client, 0), !quiet)
  }

  fun refreshListings(quiet: Boolean) {
    if (activeAccount() == null) return
    val generation = sessionGeneration
    val client = client("files")
    launchRequest(ListingStep(generation, this, client, 1), !quiet)
    launchRequest(ListingStep(generation, this, client, 2), !quiet)
  }

  /**
   * Network items and drive items get separate cache roots per account. The name is checked before
   * it becomes a path segment, e.g. drive-<id>/<folder>/<name>.
   */
  fun cacheFile(account: Account, item: DriveObject): File {
    if (NetworkPaths.hasNetworkPrefix(item)) {
      val root = File(context.cacheDir, "network-downloads-v1/" + account.id())
      val location = NetworkPaths.encodeString(NetworkPaths.stripNetworkPrefix(item))
      val folder = TypeResolver.folderOf(item)
      val name = item.displayName
      FilePathUtilsKt.validateFileName(name)
      return File(root, "$location/$folder/$name")
    }
    val folder = TypeResolver.folderOf(item)
    val name = item.displayName
    FilePathUtilsKt.validateFileName(name)
    return File(context.cacheDir, "drive-" + account.id() + "/" + folder + "/" + name)
  }

  /**
   * The item's copy in the cache (cacheFile) for the active identity. It is downloaded first
   * (DownloadSharedFile's cache download) unless reuse is set and a copy of the item's size is
   * already there (FileSearchCoroutine).
   */
  suspend fun downloadFile(item: DriveObject, reuse: Boolean): File {
    val account = activeAccount() ?: error(Localizer.text("Connect to your node first."))
    val target = cacheFile(account, item)
    if (reuse && target.isFile && target.length() == item.plaintextSize) return target
    coroutineScope { DownloadSharedFile(item, client(item.area), { _, _ -> }, target)(this) }
    return target
  }

  /** The preload key of an item under an account; DriveTaskCoroutine case 3 keeps the keys of the items around the one shown. */
  fun resolveFeatureGroup(account: Account, item: DriveObject): String = account.id() + ":" + MediaPreloader.keyOf(item)

  /** Pairs a scanned browser with the node: devices.approve with the code's signed plan (PairingLambda 16, Java's continuation form). */
  @Suppress("UNCHECKED_CAST")
  fun pairBrowser(plan: Map<*, *>, completion: Continuation<Any?>): Any? =
    suspend { client("files").callNode("devices.approve", plan as Map<String, Any?>) }.startCoroutineUninterceptedOrReturn(completion)

  fun callNode(method: String, args: Map<String, Any?>) {
    runAction(NodeRequest(this, method, args))
  }

  fun runFileAction(action: String, items: List<DriveObject>, destination: String) {
    if (action != "Copy" && action != "Copy to Files") {
      launchRequest(BulkAction(this, items, action, destination), true)
      return
    }
    // Items inside another selected folder are copied with that folder.
    val roots = items.filter { item ->
      items.none { parent ->
        parent.isFolder() &&
          parent.storageKey != item.storageKey &&
          item.path.startsWith(parent.path + "/")
      }
    }
    for (root in roots) {
      launchRequest(CopyAction(this, root, destination, root.displayName), true)
    }
  }

  suspend fun ensureDisplayName(deviceName: String) {
    val generation = sessionGeneration
    val client = client("files")
    val profile = withContext(Dispatchers.IO, ClientCall(client, 5)) as JSONObject? ?: JSONObject()
    // An existing display name is left alone. A sign-out during the fetch also stops the write,
    // because it changes the generation.
    if (profile.optString("display_name").isNotEmpty() || generation != sessionGeneration) return
    withContext(Dispatchers.IO, BackgroundTask(client, deviceName, profile, 7))
    refresh(false)
  }

  fun updateEntry(entry: DriveEntry, replacement: DriveEntry?) {
    val id = entry.id
    // Removing an entry closes its task; a replacement keeps the task under the same id.
    if (replacement == null) {
      entryTasks.remove(id)?.close()
    }
    val updated = if (replacement != null) {
      entries().map { if (it.id == id) replacement else it }
    } else {
      entries().filter { it.id != id }
    }
    setEntries(updated)
    saveEntries()
  }

  fun addEntry(entry: DriveEntry) {
    // The entry moves to the front, and any older copy with the same id is dropped.
    setEntries(listOf(entry) + entries().filter { it.id != entry.id })
    saveEntries()
  }

  /**
   * Overwrites the time of every item, unlike markFirstSeen, which only fills keys that are
   * missing.
   */
  fun markObserved(items: List<DriveObject>) {
    val now = System.currentTimeMillis()
    items.forEach { observedTimes[timeKey(it)] = now }
    saveObservedTimes()
  }

  fun markFirstSeen(items: List<DriveObject>) {
    val now = System.currentTimeMillis()
    var changed = false
    items.forEach { item ->
      val key = timeKey(item)
      if (!observedTimes.containsKey(key)) {
        observedTimes[key] = now
        changed = true
      }
    }
    // Preferences are written only when a new key was added.
    if (changed) saveObservedTimes()
  }

  fun watchSyncPrefs() {
    connectionJob?.cancel()
    storageJob?.cancel()
    // The old listener is unregistered before a new one is registered, so one account never has
    // two listeners on its preferences.
    val listener = prefsListener
    if (listener != null) {
      watchedSyncPrefs?.unregisterOnSharedPreferenceChangeListener(listener)
    }
    val account = activeAccount() ?: return
    connectionJob = scope.launch(block = DeviceRevokeTask(this, account, null, 1) as suspend CoroutineScope.() -> Unit)
    val preferences = syncPreferences()
    watchedSyncPrefs = preferences
    val newListener = PrefsListener(this, account)
    prefsListener = newListener
    preferences.registerOnSharedPreferenceChangeListener(newListener)
  }

  fun watchListing() {
    listingJob?.cancel()
    val account = activeAccount() ?: return
    listingJob = scope.launch(block = BackgroundTask(this, account, 8))
  }

  fun openViewer(item: DriveObject, items: ArrayList<DriveObject>) {
    val source = items.takeIf { list -> list.any { it.storageKey == item.storageKey } }
    val list = source?.toList() ?: listOf(item)
    focusedId.value = null
    selectionState.value = PagedListState(list.indexOfFirst { it.storageKey == item.storageKey }, list)
  }

  fun updateItem(method: String, id: String, value: String) {
    runAction(ItemEdit(this, id, method, value))
  }

  fun saveObservedTimes() {
    observedTimesPrefs.edit()
      .putString("times", JSONObject(observedTimes.toMap()).toString()).apply()
  }

  suspend fun syncFiles() {
    val generation = sessionGeneration
    val client = client("files")
    withContext(Dispatchers.IO, SyncCall(client, this))
    if (generation == sessionGeneration) reload()
  }

  fun reload() {
    foregroundJob?.cancel()
    reloadAll(true, false)
    // The foreground poll waits its full interval again from this reload on, rather than stopping.
    if (isForeground()) foregroundJob = scope.launch(block = ForegroundPoll(this, 2))
  }

  fun refreshBackups(quiet: Boolean = false, force: Boolean = false) {
    if (activeAccount() == null) return
    val preferences = syncPreferences()
    // The token joins both catalog markers, e.g. "p1:f7". A quiet, unforced refresh is skipped
    // when a listing exists and neither marker changed.
    val photos = preferences.getString("catalog-Photos", "") ?: ""
    val token = photos + ":" + (preferences.getString("catalog-Files", "") ?: "")
    if (!force && quiet && hasBackupListing && backupCatalogToken == token) return
    val running = catalogJob
    if (running != null && running.isActive) {
      // A catalog refresh is running; queue another one for when it ends.
      catalogRefreshQueued = true
      // One queued request stands for any number of calls. It becomes visible if any of them was
      // not quiet.
      catalogRefreshVisible = catalogRefreshVisible || !quiet
      return
    }
    val generation = sessionGeneration
    val listGeneration = listingGeneration
    val client = client("backups")
    setBackupsLoading(!quiet)
    catalogJob = scope.launch { BackupListRefresher(generation, this@AccountState, listGeneration, token, quiet, client) }
  }

  /**
   * filesListing marks a running files listing; a second listing is never started beside it.
   */
  fun reloadAll(showProgress: Boolean, force: Boolean) {
    if (activeAccount() == null) return
    refreshBackups(!showProgress, force)
    if (!filesListing.value) {
      val generation = sessionGeneration
      val listGeneration = listingGeneration
      val client = client("files")
      setFilesListing(true)
      setFilesLoading(showProgress)
      filesJob = scope.launch { refreshDocumentRoots(generation, listGeneration, client) }
      return
    }
    // A files listing is running; queue another one for when it ends.
    filesRefreshQueued = true
    filesRefreshVisible = filesRefreshVisible || showProgress
    if (showProgress) setFilesLoading(true)
  }

  suspend fun refreshProfile(force: Boolean) {
    val account = activeAccount()
    // tryLock means a concurrent call returns at once instead of waiting for the running check.
    if (account == null || !profileMutex.tryLock()) return
    try {
      val key = "profile.last-check." + account.id()
      val now = System.currentTimeMillis()
      val last = displayPrefs.getLong(key, 0L)
      // The profile is checked at most every five minutes unless forced.
      if (!force && now >= last && now - last < 300000L) return
      val generation = sessionGeneration
      val epoch = profileGeneration
      val client = client("files")
      val profile = withContext(Dispatchers.IO, ClientCall(client, 10)) as JSONObject
      // uploadProfilePhoto bumps profileGeneration, so a fetch that overlapped an upload does not
      // overwrite the newer photo.
      if (generation == sessionGeneration && epoch == profileGeneration) {
        displayPrefs.edit().putLong(key, System.currentTimeMillis()).apply()
        // The snapshot is written only when the profile actually changed.
        if (profile.toString() != profileJson().toString()) {
          this.profile.value = profile
          saveSnapshot()
        }
      }
    } finally {
      profileMutex.unlock()
    }
  }

  suspend fun unpairFromNode() {
    val account = activeAccount() ?: return
    if (account.kind() == "legacy" || account.deviceId().isEmpty()) return
    try {
      withTimeout(8000L, DeviceRevokeTask(account, this, null, 4) as suspend CoroutineScope.() -> Any?)
    } catch (e: CancellationException) {
      throw e
    } catch (_: Exception) {
      // Unpairing on the node is best effort.
    }
  }

  fun approveDevice(request: JSONObject) {
    callNode(
      "devices.approve",
      mapOf(
        "request_id" to request.optString("request_id"),
        "verification_code" to request.optString("verification_code"),
      ),
    )
  }

  suspend fun renameDevice(deviceId: String, label: String): String? {
    val account = activeAccount() ?: return Localizer.text("This phone is not paired.")
    val newLabel = label.trim().toString()
    // The limit is in UTF-8 bytes, not characters: 80 three-byte characters make exactly 240 bytes
    // and pass. trim() only removes outer whitespace, so inner line breaks are checked below.
    if (newLabel.isEmpty() || newLabel.toByteArray(Charsets.UTF_8).size > 240) {
      return Localizer.text("Enter a shorter device name on one line.")
    }
    for (c in newLabel) {
      if (c == '\n' || c == '\r' || c == '\u0000') {
        return Localizer.text("Enter a shorter device name on one line.")
      }
    }
    // add() returns false while the same device is still being saved, which rejects a second
    // rename of it.
    if (!savingDeviceIds.add(deviceId)) {
      return Localizer.text("This device name is already being saved.")
    }
    val generation = sessionGeneration
    // The revision changes before and after the save. A device load that captured the old value
    // sees a different number.
    devicesRevision++
    var savedOnNode = false
    try {
      if (account.kind() == "legacy") {
        // A legacy account can only rename its own device, and that name is stored only on this
        // phone.
        check(deviceId == account.deviceId()) {
          Localizer.text("Pair a household node to manage devices.")
        }
      } else {
        withContext(Dispatchers.IO, DeviceRename(account, this, deviceId, newLabel, 4))
        savedOnNode = true
      }
      // A session or account switch during the node call stops the local update. The failure then
      // reports that the name reached the node.
      check(generation == sessionGeneration && activeAccount()?.id() == account.id()) {
        Localizer.text("The active identity changed")
      }
      if (deviceId == account.deviceId()) {
        updateLabel(account, newLabel)
      }
      // Each device is copied through toString() before put(), so the JSON objects of the previous
      // list are not changed.
      devices.value = devices.value.map { device ->
        if (device.optString("id") == deviceId) JSONObject(device.toString()).put("label", newLabel) else device
      }
      saveSnapshot()
      return null
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      return if (savedOnNode && generation == sessionGeneration) {
        Localizer.text("The name was saved on the node, but could not be saved on this phone. Reopen Settings to sync it.")
      } else {
        e.message ?: Localizer.text("The request could not be completed.")
      }
    } finally {
      // The device is released and the list reloaded on success and failure alike, unless the
      // session ended.
      savingDeviceIds.remove(deviceId)
      devicesRevision++
      if (generation == sessionGeneration) refreshDevices(true)
    }
  }

  fun metadataPrefs(): SharedPreferences {
    return context.getSharedPreferences("metadata-" + activeAccount()?.id(), Context.MODE_PRIVATE)
  }

  fun restoreSnapshot() {
    if (activeAccount() == null) return
    val account = activeAccount()!!
    generationCounter.longValue = GenerationChecker.getContentGeneration(account, context)
    try {
      val snapshot = JSONObject(metadataPrefs().getString("snapshot", "{}")!!)
      // A snapshot from another catalog generation is ignored completely; the lists keep their
      // current values.
      if (snapshot.optLong("generation", 0L) == generationCounter.longValue) {
        files.value = JsonUtils.objectList("files", snapshot).map { DriveObject(it) }.distinctBy { it.storageKey }
        backups.value = JsonUtils.objectList("backups", snapshot).map { DriveObject("backups", it) }.distinctBy { it.storageKey }
        markFirstSeen(files.value)
        markFirstSeen(backups.value)
        trash.value = JsonUtils.objectList("trash", snapshot).map { DriveObject(it) }.distinctBy { it.storageKey }
        backupTrash.value = JsonUtils.objectList("backupTrash", snapshot).map { DriveObject("backups", it) }.distinctBy { it.storageKey }
        // Older snapshots without the flag count a non-empty list as loaded.
        hasFilesListing = snapshot.optBoolean("hasFilesListing", files.value.isNotEmpty())
        hasBackupListing = snapshot.optBoolean("hasBackupListing", backups.value.isNotEmpty())
        backupCatalogToken = snapshot.optString("backupCatalogToken")
        devices.value = JsonUtils.objectList("devices", snapshot)
        members.value = JsonUtils.objectList("members", snapshot)
        profile.value = snapshot.optJSONObject("profile") ?: JSONObject()
        storage.value = snapshot.optJSONObject("storage") ?: JSONObject()
        version.value = snapshot.optString("version")
        nodeName.value = snapshot.optString("nodeName")
      }
    } catch (_: Throwable) {
      // A damaged snapshot is ignored.
    }
  }

  fun setFolderSort(folder: String, space: String?, inTrash: Boolean, field: String) {
    if (field !in setOf("Date", "Original date", "Name", "Size", "Type")) return
    val key = sortKey(folder, space, inTrash)
    // With no saved sort the default is Date, descending.
    val current = folderSorts[key] ?: SortSpec("Date", false)
    // Picking the current field flips its direction; picking another field keeps the direction.
    folderSorts[key] = if (current.field == field) {
      current.copy(ascending = !current.ascending)
    } else {
      current.copy(field = field)
    }
    // All sorts are rewritten on every change, so the stored JSON always matches folderSorts.
    val sorts = JSONObject()
    for ((id, value) in folderSorts) {
      sorts.put(id, JSONObject().put("field", value.field).put("ascending", value.ascending))
    }
    displayPrefs.edit().putString("folderSorts", sorts.toString()).apply()
  }

  fun syncIdentity() {
    val account = activeAccount() ?: return
    launchRequest(StartupSync(this, account), true)
  }

  fun client(space: String): NodeStorageClient {
    val account = activeAccount() ?: error(Localizer.text("Connect to your node first."))
    return NodeStorageClient(context, account, space)
  }

  @Throws(JSONException::class)
  suspend fun uploadProfilePhoto(bytes: ByteArray) {
    // Accepts 1 to 1,500,000 bytes; other sizes throw IllegalArgumentException before any request
    // is made.
    require(bytes.isNotEmpty() && bytes.size <= 1500000)
    val generation = sessionGeneration
    // Bumped before and after the upload, so a profile fetch that started on either side of it
    // discards its result.
    profileGeneration += 1L
    val client = client("files")
    val result = withContext(Dispatchers.IO) { AvatarUploadJob(client.apiClient, bytes) }
    check(generation == sessionGeneration) {
      Localizer.text("This request belongs to another identity.")
    }
    profileGeneration += 1L
    profile.value = result.getJSONObject("profile")
    saveSnapshot()
  }

  fun closeBrowser() {
    val current = browser.value
    if (current != null) {
      current.listJob?.cancel()
      current.searchJob?.cancel()
      current.query.value = ""
    }
    browser.value = null
  }

  fun saveSnapshot() {
    // Nothing is saved while paths are in flight, so a snapshot never records a half-applied
    // change.
    if (activeAccount() == null || inFlightPaths.value.isNotEmpty()) return
    val editor = metadataPrefs().edit()
    val snapshot = JsonUtils.objectOf(
      "generation" to generationCounter.longValue,
      "files" to JSONArray(files.value.map { it.json }),
      "backups" to JSONArray(backups.value.map { it.json }),
      "trash" to JSONArray(trash.value.map { it.json }),
      "backupTrash" to JSONArray(backupTrash.value.map { it.json }),
      "hasFilesListing" to hasFilesListing,
      "hasBackupListing" to hasBackupListing,
      "backupCatalogToken" to backupCatalogToken,
      "devices" to JSONArray(devices.value),
      "members" to JSONArray(members.value),
      "profile" to profileJson(),
      "storage" to storageJson(),
      "version" to version.value,
      "nodeName" to nodeName.value,
    )
    editor.putString("snapshot", snapshot.toString()).apply()
  }

  fun closeViewer() {
    val viewer = viewer()
    val id = if (viewer != null) {
      (viewer.getItems().getOrNull(viewer.counter.currentPage) as DriveObject?)?.storageKey
    } else {
      null
    }
    // The key of the page being shown is kept so the list can focus that item after the viewer
    // closes.
    focusedId.value = id
    selectionState.value = null
  }

  fun saveDisplayPrefs() {
    displayPrefs.edit()
      .putBoolean("grid", isGrid())
      .putBoolean("searchContents", searchContents.value)
      .apply()
  }

  fun compare(first: DriveObject, second: DriveObject, sort: SortSpec): Int {
    val field = sort.field
    // Folders come first in either direction.
    if (first.isFolder() != second.isFolder()) {
      return if (first.isFolder()) -1 else 1
    }
    val result = when (field) {
      "Original date", "Date" -> {
        // The elvis applies only to the else branch: "Date" falls back from modifiedAt to
        // created_at, while "Original date" has no such fallback.
        val firstDate = if (field == "Original date") first.capturedAt else first.modifiedAt ?: first.parseTimestamp("created_at")
        val firstTime = firstDate
          ?: if (!NetworkPaths.hasNetworkPrefix(first)) observedTimes[timeKey(first)] ?: Long.MIN_VALUE else Long.MIN_VALUE
        val secondDate = if (field == "Original date") second.capturedAt else second.modifiedAt ?: second.parseTimestamp("created_at")
        val secondTime = secondDate
          ?: if (!NetworkPaths.hasNetworkPrefix(second)) observedTimes[timeKey(second)] ?: Long.MIN_VALUE else Long.MIN_VALUE
        if (firstTime != secondTime) {
          firstTime.compareTo(secondTime)
        } else {
          first.displayName.compareTo(second.displayName, ignoreCase = true)
        }
      }
      "Size" -> {
        if (first.plaintextSize != second.plaintextSize) {
          first.plaintextSize.compareTo(second.plaintextSize)
        } else {
          first.displayName.compareTo(second.displayName, ignoreCase = true)
        }
      }
      "Type" -> {
        val firstType = File(first.displayName).extension
        val secondType = File(second.displayName).extension
        if (firstType != secondType) {
          // Extensions compare case-sensitively; names break ties without regard to case.
          firstType.compareTo(secondType)
        } else {
          first.displayName.compareTo(second.displayName, ignoreCase = true)
        }
      }
      else -> first.displayName.compareTo(second.displayName, ignoreCase = true)
    }
    return if (sort.ascending) result else -result
  }

  fun setForeground(visible: Boolean) {
    // Repeated calls with the same visibility do nothing, so the poll is never restarted
    // needlessly.
    if (isForeground() == visible) return
    inForeground.value = visible
    MailSync.foreground = visible
    MailSync.refresh()
    if (visible) {
      val account = activeAccount()?.takeIf { it.kind() != "legacy" }
      if (account != null) {
        BackupScheduler.scheduleBackups(context, account)
      }
    }
    foregroundJob?.cancel()
    if (visible) {
      foregroundJob = scope.launch(block = ForegroundPoll(this, 2))
    }
  }

  fun refreshMailBackend() {
    val account = activeAccount() ?: return
    val connection = LifeDriveClient(account, context)
    val accountId = account.id()
    val handler = LiveHandler(connection, 0)
    // For the same account only the handler is swapped; a different account stops the live sync
    // before restarting it.
    if (MailSync.accountId == accountId) {
      MailSync.handler = handler
    } else {
      MailSync.stop()
      MailSync.accountId = accountId
      MailSync.handler = handler
      MailSync.scope.launch(block = PeriodicFetchCoroutine(1, null) as suspend CoroutineScope.() -> Unit)
    }
    MailSync.onEvent = LiveListener(this, 0)
  }

  fun setListing(space: String, items: List<DriveObject>, inTrash: Boolean) {
    if (space == "backups") {
      if (inTrash) backupTrash.value = items else backups.value = items
      return
    }
    if (inTrash) trash.value = items else files.value = items
  }

  fun runAction(work: suspend CoroutineScope.() -> Unit) {
    // Only one action runs at a time; a call made while busy is dropped, not queued.
    if (isBusy()) return
    busy.value = true
    actionJob = launchRequest(ActionRunner(work, this, 2), true)
  }

  fun showError(message: String?) {
    errorMessage.value = message
  }

  fun sortKey(folder: String, space: String?, inTrash: Boolean): String {
    return listOf(
      activeAccount()?.id() ?: "unpaired",
      space,
      if (inTrash) "trash" else "folder",
      folder,
    ).joinToString("\u001f")
  }

  fun setEntries(items: List<DriveEntry>) {
    currentItems.value = items
  }

  /** The network-drive list as the drive sync shows it (syncDrivesFor). */
  fun setCurrentItems(items: List<DriveEntry>) {
    setEntries(items)
  }

  /**
   * After a fresh network.list: the list now shown is kept as the account's saved drive list, which the next start
   * shows first. Runs off the main thread.
   */
  fun removeFolderEntry(account: Account) {
    if (activeAccount()?.id() != account.id() || account.kind() == "legacy") return
    ListingCache.saveDrives(context, entries(), account.id())
  }

  /**
   * The node no longer knows this phone ("revoked", "not enrolled"): while the account is still the active one, its
   * saved drive list and drive listings are dropped, so none of them is shown again. Runs off the main thread.
   */
  fun checkIdentityAndReset(account: Account) {
    if (activeAccount()?.id() != account.id()) return
    ListingCache.instance.clearScope(context, account.id())
  }

  suspend fun signOut() {
    // Unpairing runs first, while the account and its device id are still active.
    unpairFromNode()
    focusedId.value = null
    selectionState.value = null
    // Bumping both generations makes every listing and request still in flight drop its result.
    sessionGeneration += 1L
    listingGeneration += 1L
    filesJob?.cancel()
    filesJob = null
    setFilesListing(false)
    setFilesLoading(false)
    foregroundJob?.cancel()
    filesRefreshQueued = false
    filesRefreshVisible = false
    hasFilesListing = false
    listingJob?.cancel()
    syncing.value = false
    statusItems.value = emptyList()
    connectionJob?.cancel()
    storageJob?.cancel()
    catalogJob?.cancel()
    catalogJob = null
    pendingSync.value = false
    setBackupsLoading(false)
    val listener = prefsListener
    if (listener != null) {
      watchedSyncPrefs?.unregisterOnSharedPreferenceChangeListener(listener)
    }
    prefsListener = null
    watchedSyncPrefs = null
    hasBackupListing = false
    backupCatalogToken = ""
    catalogRefreshQueued = false
    catalogRefreshVisible = false
    // Waiting for the running action ensures it cannot write into the storage cleared below.
    actionJob?.cancelAndJoin()
    val account = activeAccount()
    if (account != null) {
      WorkManager.getInstance(context).cancelAllWorkByTag(account.id())
      // commit() is synchronous, so the data is gone before the identity is cleared.
      context.getSharedPreferences("sync-" + account.id(), Context.MODE_PRIVATE).edit().clear().commit()
      context.getSharedPreferences("metadata-" + account.id(), Context.MODE_PRIVATE).edit().clear().commit()
      File(context.cacheDir, "drive-" + account.id()).deleteRecursively()
      val coverAccountId = account.id()
      val covers = CoverCache.memoryCache
      covers.snapshot().keys.filter { it.startsWith("$coverAccountId:") }.forEach { covers.remove(it) }
      CoverCache.getCoverFile(context, coverAccountId).deleteRecursively()
      val previewAccountId = account.id()
      val previews = TextPeekCache.memoryCache
      previews.snapshot().keys.filter { it.startsWith("$previewAccountId:") }.forEach { previews.remove(it) }
      File(context.filesDir, "text-peeks/$previewAccountId").deleteRecursively()
      ListingCache.instance.clearScope(context, account.id())
      File(context.filesDir, "upload-queue/" + account.id()).deleteRecursively()
      observedTimesPrefs.edit().clear().commit()
      observedTimes.clear()
      if (account.kind() == "legacy") {
        withContext(Dispatchers.IO, DeviceRevokeTask(account, this, null, 0) as suspend CoroutineScope.() -> Unit)
      }
    }
    synchronized(identityStore) {
      // check() throws if the identity cannot be cleared. The account then stays active even
      // though its cached data was already deleted.
      check(identityStore.prefs.edit().clear().commit())
    }
    activeIdentity.value = null
    tracker.setProgress(null)
    tracker.setLastResult(null)
    MailSync.stop()
    clearEntries()
    files.value = emptyList()
    backups.value = emptyList()
    trash.value = emptyList()
    backupTrash.value = emptyList()
    devices.value = emptyList()
    sharedFolders.value = emptyList()
    members.value = emptyList()
    queue.value = emptyList()
    thumbnails.value = emptyList()
    profile.value = JSONObject()
    storage.value = JSONObject()
    version.value = ""
    nodeName.value = ""
    inFlightPaths.value = emptySet()
    busy.value = false
    // The documents provider is told its roots changed, now that the account is gone.
    context.contentResolver.notifyChange(DocumentsContract.buildRootsUri(context.packageName + ".documents"), null)
    setIdentityReady(true)
  }

  fun setIdentityReady(value: Boolean) {
    identityReady.value = value
  }

  fun clearEntries() {
    entriesJob?.cancel()
    setEntries(emptyList())
    // Every open entry task is closed before the map is emptied.
    for (task in entryTasks.values) {
      task.close()
    }
    entryTasks.clear()
    closeBrowser()
  }

  fun setFilesListing(value: Boolean) {
    filesListing.value = value
  }

  fun isBusy(): Boolean = busy.value

  fun setFilesLoading(value: Boolean) {
    filesLoading.value = value
  }

  fun isGrid(): Boolean = gridView.value

  fun setBackupsLoading(value: Boolean) {
    backupsLoading.value = value
  }

  fun activeAccount(): Account? = activeIdentity.value

  /** Whether a paired identity is active. */
  fun hasSession(): Boolean = activeAccount() != null

  /** The active identity, under the name the device task and the share dialog use. */
  fun currentProfile(): Account? = activeAccount()

  fun showMessage(message: String?) {
    pendingMessage.value = message
  }

  fun viewer(): PagedListState? = selectionState.value

  fun syncPreferences(): SharedPreferences {
    return context.getSharedPreferences("sync-" + (activeAccount()?.id() ?: "unpaired"), Context.MODE_PRIVATE)
  }

  fun entries(): List<DriveEntry> = currentItems.value

  fun announce(message: String) {
    // Messages are dropped in the background. While the viewer is open they appear as a toast
    // instead of through pendingMessage.
    if (!isForeground()) return
    if (viewer() != null) {
      Toast.makeText(context, message, Toast.LENGTH_LONG).show()
      return
    }
    showMessage(message)
  }

  fun displayName(): String? {
    val account = activeAccount() ?: return null
    val value = nodeName.value
    return if (value.isEmpty()) account.defaultName() else value
  }

  fun updateLabel(account: Account, label: String) {
    val current = activeAccount() ?: return
    if (current.id() != account.id()) return
    // The write is skipped only when both the in-memory and the stored label already match.
    if (current.label() == label) {
      val stored = identityStore.load("active")
      if (stored?.label() == label) return
    }
    // A copy of the JSON is made so the current Account object is not changed.
    val updated = Account(JSONObject(current.json.toString()).put("label", label))
    identityStore.save(updated, "active")
    activeIdentity.value = updated
  }

  fun sharedFolderList(): List<Any> = sharedFolders.value

  fun launchRequest(work: suspend CoroutineScope.() -> Unit, interactive: Boolean): Job {
    return scope.launch(block = RequestRunner(this, work, interactive))
  }

  fun profileJson(): JSONObject = profile.value

  fun storageJson(): JSONObject = storage.value

  fun statusList(): List<StatusItem> = statusItems.value

  fun statusSummary(): String {
    val top = statusList().maxByOrNull { it.stage.priority }
    // The summary comes from the item with the highest stage priority; with no items it is empty.
    return if (top != null) top.label + " \u00b7 " + top.stage.describe(top.detail) else ""
  }

  fun isForeground(): Boolean = inForeground.value

  fun listing(space: String, inTrash: Boolean): List<DriveObject> =
    if (space == "backups") {
      if (inTrash) backupTrash.value else backups.value
    } else {
      if (inTrash) trash.value else files.value
    }

  fun refreshDevices(quiet: Boolean) {
    val account = activeAccount()
    if (account == null || account.kind() == "legacy") return
    val generation = sessionGeneration
    val revision = devicesRevision
    val connection = client("files").apiClient
    launchRequest(DevicesLoad(generation, this, revision, connection, account), !quiet)
  }

  fun getActiveIdentity(): Account? = activeAccount()

  fun setErrorMessage(message: String?) {
    showError(message)
  }

  /** Set while a cache clear started from Settings runs (SyncActionLambda 0). */
  @JvmField val syncStarted = mutableStateOf(false)

  /** Device requests waiting for approval (devices.list pending[]). */
  val pendingDevices = mutableStateOf<List<JSONObject>>(emptyList())

  fun runSyncAction(work: suspend CoroutineScope.() -> Unit) {
    runAction(work)
  }

  fun launchSync(work: suspend CoroutineScope.() -> Unit, interactive: Boolean): Job = launchRequest(work, interactive)

  /**
   * Restarts the account's upload queue (IdentityCleanup): cancelled jobs are settled with the node, the others are
   * queued again, a failed one afresh. Runs when the app opens with the account and from Retry uploads.
   */
  fun restartUploads(account: Account) {
    launchRequest({ withContext(Dispatchers.IO, IdentityCleanup(context, account, null) as suspend CoroutineScope.() -> Unit) }, false)
  }

  // MembersFetcher's names: the session a devices reply belongs to, the devices revision it was asked
  // under, the device ids with a save in flight, this phone's label from the list, and the snapshot.
  val activeGroupId: Long get() = sessionGeneration

  val generation: Int get() = devicesRevision

  val pendingEdits: Set<String> get() = savingDeviceIds

  fun applyLabel(account: Account, label: String) {
    updateLabel(account, label)
  }

  fun notifyChanged() {
    saveSnapshot()
  }

  /** The code and status lines of a step in progress, cleared with busy when it ends (CoroutineActions' resetOnFailure). */
  val codeText = mutableStateOf("")

  val statusText = mutableStateOf("")

  /** The status line as the backups screen's footer reads it (the same state as statusText). */
  @JvmField val statusMessage = statusText

  /** Whether a step is in progress (busy); the backups screen's footer shows its status line then. */
  fun isActive(): Boolean = busy.value

  /** The items waiting in the queue; the backups screen's footer shows while any wait. */
  fun pendingItems(): List<Any> = queue.value

  /** Devices, pending requests and (for administrators) members, quietly; MainActivity calls it on resume. */
  fun refreshMembers() {
    refreshDevices(true)
  }

  /** MainActivity turns this on between onStart and onStop: foreground polling and live updates. */
  fun setAutoSyncEnabled(enabled: Boolean) {
    setForeground(enabled)
  }

  /**
   * Pairs this phone from a pasted invitation (IdentityFormat); the screen's share value is used
   * when the pasted text is empty. name is the user's name for the household. While the node
   * waits for approval, the match code is shown.
   */
  fun joinInvitation(text: String, name: String?, share: String?) {
    val invitation = text.trim().ifEmpty { share.orEmpty().trim() }
    runAction {
      val account = LifeDriveClient.signIn(context, invitation, PairingCodeParser.defaultDeviceName(), name.orEmpty()) { code ->
        showMessage(Localizer.text("Match code: {0}", code))
      }
      activate(account)
    }
  }

  /** Makes a newly saved identity the active one and starts its first sync. */
  fun activate(account: Account) {
    sessionGeneration += 1L
    listingGeneration += 1L
    activeIdentity.value = account
    setIdentityReady(false)
    restoreSnapshot()
    refreshMailBackend()
    watchListing()
    watchSyncPrefs()
    // An app that started without an account had its foreground poll end at once.
    if (isForeground() && foregroundJob?.isActive != true) foregroundJob = scope.launch(block = ForegroundPoll(this, 2))
    syncIdentity()
    context.contentResolver.notifyChange(DocumentsContract.buildRootsUri(context.packageName + ".documents"), null)
  }

  // The screens' names for the members above.
  fun currentAccount(): Account? = activeAccount()

  val appContext: Context get() = context

  val identityGeneration: Long get() = sessionGeneration

  @JvmField val pendingCatalog = backupsLoading

  fun syncPrefs(): SharedPreferences = syncPreferences()

  fun getNodeAddress(): String? = activeAccount()?.baseUrl()

  /** Foreground polling and preloading run only while MainActivity is started. */
  fun isAutoSyncEnabled(): Boolean = isForeground()

  fun refreshListing(showProgress: Boolean, force: Boolean) {
    reloadAll(showProgress, force)
  }

  fun syncAll(quiet: Boolean) {
    refresh(quiet)
  }

  fun scheduleResync(quiet: Boolean) {
    refreshBackups(quiet, true)
  }

  fun resync(quiet: Boolean) {
    reloadAll(!quiet, true)
  }

  fun loadSettings(quiet: Boolean = false) {
    refresh(quiet)
  }

  fun loadDevices(quiet: Boolean = false) {
    refreshDevices(quiet)
  }

  fun showSuccess(message: String?) {
    showMessage(message)
  }

  /** The open network-drive browsers, one per drive id (NetworkShareScreensKt). */
  val browsers = LinkedHashMap<String, FolderBrowser>()

  /** Saves the drive list with a newly connected network drive in front, before it is shown (network.add). */
  fun saveRegisteredJson(entry: DriveEntry) {
    val account = activeAccount() ?: return
    ListingCache.saveDrives(context, listOf(entry) + entries().filter { it.id != entry.id }, account.id())
  }

  companion object {
    @JvmStatic
    fun revisionArgs(item: DriveObject?): Map<String, Any?> {
      val json = item?.json
      // When revision is present, a missing logical_id makes getString() throw JSONException.
      if (json != null && json.has("revision")) {
        return mapOf(
          "logical_id" to json.getString("logical_id"),
          "expected_revision" to json.getString("revision"),
        )
      }
      return emptyMap()
    }

    @JvmStatic
    fun timeKey(item: DriveObject): String {
      // The prefix keeps the same path in both spaces apart, e.g. "files:/a.jpg" vs
      // "backups:/a.jpg".
      return (if (item.area == "backups") "backups:" else "files:") + item.path
    }

    /** reloadAll with force left at its default (false): the call with mask 2. */
    @JvmStatic
    fun reload(state: AccountState, showProgress: Boolean, defaults: Int) {
      state.reloadAll(showProgress, false)
    }

    /**
     * A node call in a storage area ("files" or "backups") with its defaults (success and failure reports): the call is
     * pinned to item's revision; success reloads the listings, failure shows the error (FileActionTask).
     */
    @JvmStatic
    fun request(state: AccountState, method: String, area: String, args: Map<String, Any?>, item: DriveObject?, defaults: Int) {
      state.runSyncAction(FileActionTask(state, method, area, args, item, {}, {}, null))
    }
  }

  /** Share links (share_list) and received files waiting for review (pending_list), for the Sharing screens. */
  fun loadSharing(quiet: Boolean = false) {
    if (activeAccount() == null) return
    val fetcher = ShareFetcher(client("files"), sessionGeneration)
    launchRequest({ fetcher.fetchShares(this@AccountState) }, !quiet)
    launchRequest({ fetcher.fetchDeliveries(this@AccountState) }, !quiet)
  }

  /** Revokes a share link: anyone holding it stops being able to use it. */
  fun revokeShare(share: JSONObject) {
    sharingCall("share_revoke", mapOf("token" to share.optString("token")))
  }

  /** Deletes a received file for good; it does not go to the trash. */
  fun discardDelivery(item: JSONObject) {
    sharingCall("pending_discard", mapOf("pending_path" to item.optString("pending_path")))
  }

  private fun sharingCall(method: String, args: Map<String, Any?>) {
    if (activeAccount() == null) return
    val client = client("files")
    launchRequest({
      withContext(Dispatchers.IO) { client.callNode(method, args) }
      loadSharing(true)
    }, true)
  }

  /** Whether the phone has a validated network now (null without a connectivity service); NetworkShareScreensKt.NetworkItem lists a drive again when it changes. */
  fun connectivity(): Boolean? {
    val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
  }

  /** The content generation, which moves on when the listings are reloaded; NetworkItem keys its scroll effect on it. */
  fun refreshToken(): Long = generationCounter.longValue

  /** Whether a sync pass is running; the screens hold back "Sync now" meanwhile. */
  fun isSyncing(): Boolean = syncing.value

  /**
   * Files waiting for the user to open or share, each with its message; the devices screen shows them one at a
   * time in a banner.
   */
  val incomingFiles = ArrayList<Pair<String, File>>()

  // Members of the file previews (FilePreviewKt, MediaLoader).

  /** The caches' generation: it moves on whenever Clear cache empties the cover, text-peek and media caches. */
  fun cacheVersion(): Long = CoverCache.generation + TextPeekCache.generation + MediaCache.generation

  /** The storage client of the active identity's files (one per identity), or null while no node is connected. */
  fun storageClient(): NodeStorageClient? {
    val account = activeAccount() ?: return null
    previewClient?.takeIf { it.accountSession === account }?.let { return it }
    return NodeStorageClient(context, account, "files").also { previewClient = it }
  }

  private var previewClient: NodeStorageClient? = null

  /** An item's thumbnail for a list or grid tile (MediaLoader with its slots; covers come from the cover cache). */
  suspend fun loadThumbnail(item: DriveObject): android.graphics.Bitmap? = MediaLoader.loadWithConcurrencyLimit(this, item, false)

  /** Opens an item's local copy in another app (SaveFileCoroutine: the Uri resolved on IO, opened with its MIME type). */
  fun openExternally(file: File, item: DriveObject) {
    scope.launch { saveFile(file, item) }
  }

  /** Loads hold back while the app is in the background or a sync pass runs: one slot, and no low priority loads. */
  val isThrottled = androidx.compose.runtime.derivedStateOf { !inForeground.value || syncing.value }
}
