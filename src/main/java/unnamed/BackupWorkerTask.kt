/*
 * Runs the worker's sync either directly or inside a coroutine context carrying a
 * WorkerContextElement.
 */
package unnamed

import kotlinx.coroutines.withContext
import uk.melvivia.lifedrive.platform.BackupWorker

suspend fun BackupWorkerTask(worker: BackupWorker) = worker.sync()

internal suspend fun BackupWorkerTaskInContext(worker: BackupWorker) =
    withContext(WorkerContextElement(WorkerContextElement.Key)) { BackupWorkerTask(worker) }
