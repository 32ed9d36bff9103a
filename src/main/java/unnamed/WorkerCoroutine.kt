/*
 * Runs the worker's doWork for any mode except 0, which throws IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerCoroutine(private val worker: CoroutineWorker,
    private val mode: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0.toByte() -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}
