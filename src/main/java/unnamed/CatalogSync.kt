package unnamed

import uk.melvivia.lifedrive.platform.BackupWorker

/**
 * Prepares a backup run against the node's backups area: the node must keep backups apart (upload
 * staging), and this source's receipts are checked against what is really stored under [root], so a
 * backup deleted on the node (a trashed backup folder) is uploaded again instead of being trusted
 * from its receipt. Answers false when the drive was reset while preparing.
 */
class CatalogSync(
  private val client: NodeStorageClient,
  private val worker: BackupWorker,
  private val items: List<BackupItem>,
  private val root: String,
) {
  suspend fun synchronize(): Boolean {
    val prefs = worker.prefs
    val generation = client.apiClient.generation
    client.checkStagingSupport()
    val stored = HashSet<String>()
    for (entry in client.listFiles(false)) {
      stored.add(entry.path)
    }
    worker.activeIdentity()
    if (Generations.current(worker.activeIdentity(), worker.applicationContext) != generation) return false
    val editor = prefs.edit()
    val prefix = root.trimEnd('/') + "/" + worker.source + "/"
    for (item in items) {
      val key = worker.receiptKey(generation, item)
      val receipt = prefs.getString(key, null) ?: continue
      val path = receipt.substringBefore('\n').substringAfter(':')
      if (path.startsWith(prefix) && path !in stored) editor.remove(key)
    }
    // A run after "Sync now" on a reset drive rebuilds the backups, which ends the reset pause.
    if (prefs.getBoolean("reset-resume-requested", false)) {
      editor.remove("reset-paused").remove("reset-resume-requested")
    }
    check(editor.commit()) { StringResources.format("Could not save the backup receipt") }
    return true
  }

  /**
   * The listing check before discovery, which only offers new or changed items: every receipt of this source whose
   * backup under [root] is gone from the node (this phone's sync folder was deleted) is dropped, and for Photos the
   * photo index starts its scan over, so this run finds those items again and uploads them.
   */
  suspend fun forgetMissing(index: PhotoIndexDatabase?) {
    val prefs = worker.prefs
    val receipts = prefs.all.filterKeys { it.startsWith("receipt-g${client.apiClient.generation}-${worker.source}-") }
    if (receipts.isEmpty()) return
    val stored = client.listFiles(false).mapTo(HashSet()) { it.path }
    val prefix = root.trimEnd('/') + "/" + worker.source + "/"
    val missing = receipts.filter { (_, receipt) ->
      val path = receipt.toString().substringBefore('\n').substringAfter(':')
      path.startsWith(prefix) && path !in stored
    }
    if (missing.isEmpty()) return
    val editor = prefs.edit()
    missing.keys.forEach { editor.remove(it) }
    check(editor.commit()) { StringResources.format("Could not save the backup receipt") }
    index?.database?.delete("volumes", null, null)
  }
}
