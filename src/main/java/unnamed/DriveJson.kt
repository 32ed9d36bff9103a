package unnamed

import org.json.JSONObject

/** A network drive as network.list and network.add give it (`id, name, host, share, added_at`). */
object DriveJson {
  @JvmStatic
  fun parse(json: JSONObject): DriveEntry =
    DriveEntry(json.optString("id"), json.optString("name"), json.optString("host"), json.optString("share"), json.optLong("added_at"))
}
