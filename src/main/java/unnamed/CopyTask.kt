package unnamed

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspending block shared by several call sites; [kind] selects the work done with [first] and
 * [second]. The completion is not kept: the block runs in the coroutine that invokes it.
 */
class CopyTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The share receiver's follow-up: [text] is the outcome of the save, shown on [activity]; none when the
     * files were handed to the upload queue, whose notification tells of them.
     */
    constructor(text: String?, activity: Activity, completion: Continuation<*>?) : this(text, activity, completion, SHARE_RESULT)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            5.toByte() -> {
                // A drive reset (either mode) makes the account's remembered text peeks stale.
                val account = first as Account
                val previews = TextPeekCache.memoryCache
                previews.snapshot().keys.filter { it.startsWith(account.id() + ":") }.forEach { previews.remove(it) }
            }
            14.toByte() -> {
                // Keyed on the connector's connected drive: once a drive is added (network.add), the
                // connector closes and the drive shows in Files.
                if (first == null) return Unit
                (second as Function0<*>).invoke()
            }
            15.toByte() -> {
                // The folder browser's load, run again when the browser or the connectivity changes.
                (second as FolderBrowser).load()
            }
            SHARE_RESULT -> {
                // The saving notice ends with the message of the save.
                val activity = second as Activity
                (first as String?)?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
                activity.finish()
            }
            else -> {
                // Kinds 21 (incoming file banner) and 24 (preview of the current page) need
                // SharedPreviewCache, which is not in the build yet; until then they do nothing.
            }
        }
        return Unit
    }

    companion object {
        const val SHARE_RESULT: Byte = -1
    }
}
