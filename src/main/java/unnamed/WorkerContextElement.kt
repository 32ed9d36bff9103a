package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as running a worker's body (BackupWorkerTaskInContext adds it around
 * the backup); found again in the context through its Key.
 */
class WorkerContextElement(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key) {
  companion object Key : CoroutineContext.Key<WorkerContextElement>
}
