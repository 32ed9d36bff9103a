package unnamed

/** One backup source's state for the status line, e.g. "Photos · Backing up: 12 of 40". */
data class StatusItem(val label: String, val stage: SyncStage, val detail: String)

/** Backup stages; the status line shows the item whose stage has the highest priority. */
enum class SyncStage(val priority: Int, val title: String) {
  DONE(0, "Up to date"),
  PAUSED(1, "Paused"),
  RUNNING(2, "Backing up"),
  FAILED(3, "Needs attention");

  /** The stage's title with the detail, or the title alone when there is no detail. */
  fun describe(detail: String): String {
    val text = Localizer.text(title)
    return if (detail.isEmpty()) text else text + ": " + detail
  }
}
