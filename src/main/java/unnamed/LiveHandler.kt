package unnamed

import org.json.JSONObject

/**
 * Reads the node's content.state for MailSync and tells whether it changed since the last read.
 * The first read only records the state.
 */
class LiveHandler(private val client: LifeDriveClient, @Suppress("UNUSED_PARAMETER") variant: Int) {
  private var last: String? = null

  suspend fun poll(): Boolean {
    val state: JSONObject = client.request("content.state")
    val text = state.toString()
    val changed = last != null && last != text
    last = text
    return changed
  }
}
