package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 (NodeUploadJob kind 2, on Dispatchers.IO): the text of a picked identity file, read
 * through the content resolver as UTF-8, which then goes the way of a pasted invitation.
 */
class ResolveUriJob(
    private val manager: AccountState,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val stream = manager.context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException(Localizer.format("That identity is incomplete or damaged."))
        return stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
