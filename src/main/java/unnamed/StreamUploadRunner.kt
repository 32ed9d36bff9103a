package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scopes for work started outside a composition or view model, and the runner of direct gateway
 * downloads.
 */
object StreamUploadRunner {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Runs one download task (e.g. a StreamUploadTask) on the IO dispatcher. */
    suspend fun run(task: suspend () -> Unit) = withContext(Dispatchers.IO) { task() }
}
