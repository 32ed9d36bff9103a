package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a session's transfer loop: on its dispatcher, with its base context for work tied to the
 * session. The tracker (Registry) holds the tokens of the runs in progress.
 */
interface TransferManager {
    val baseContext: CoroutineContext
    val dispatcher: CoroutineContext

    suspend fun runLoop()

    /** The session the loop serves; work tied to it runs in its scope. */
    interface ActiveSession {
        var scope: CoroutineScope?
    }

    /** The token of one run of the loop. */
    interface Token

    interface Registry {
        fun tracker(): MutableCollection<Token>
    }
}

/** The transfer loop of a manager. */
class TransferLoopTask(private val manager: TransferManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.runLoop()
    }
}
