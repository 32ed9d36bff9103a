package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * A file shared into LifeDrive while no identity was active: kept at
 * files/pending-shares/<id>/<fileName> until it can be uploaded into [text], its /Shared folder.
 */
class PendingShare(@JvmField val id: String, @JvmField val text: String, @JvmField val fileName: String)

/** The list of pending shares, kept as JSON in the "pending-shares" preferences. */
object ShareRegistry {
    private const val KEY = "items"

    @JvmStatic
    fun pendingShares(context: Context): List<PendingShare> = synchronized(this) {
        val raw = context.getSharedPreferences("pending-shares", Context.MODE_PRIVATE).getString(KEY, null)
            ?: return emptyList()
        val array = JSONArray(raw)
        (0 until array.length()).map {
            val o = array.getJSONObject(it)
            PendingShare(o.getString("id"), o.getString("folder"), o.getString("name"))
        }
    }

    @JvmStatic
    fun save(context: Context, shares: List<PendingShare>) = synchronized(this) {
        val array = JSONArray()
        for (share in shares) {
            array.put(JSONObject().put("id", share.id).put("folder", share.text).put("name", share.fileName))
        }
        context.getSharedPreferences("pending-shares", Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).commit()
        Unit
    }

    /** Drops the entry with the share's id and deletes its folder. */
    @JvmStatic
    fun remove(context: Context, share: PendingShare) = synchronized(this) {
        save(context, pendingShares(context).filter { it.id != share.id })
        java.io.File(java.io.File(context.filesDir, "pending-shares"), share.id).deleteRecursively()
        Unit
    }
}
