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
}
