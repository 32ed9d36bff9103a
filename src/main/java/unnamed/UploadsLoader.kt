package unnamed

import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The source of the upload list (UploadsList), read every second while the list is shown: the account's queued jobs
 * (FileUploadCoroutine kind 0: name, last error, cancel marker), each with the stage and percent its running work
 * reports. A job can be cancelled until it is cancelled or saving on the node.
 */
class UploadsLoader(
    private val state: AccountState,
    private val account: Account,
    private val items: Any,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val work = WorkManager.getInstance(state.context)
        while (true) {
            (items as MutableState<List<UploadItem>>).value = withContext(Dispatchers.IO) {
                val jobs = (FileUploadCoroutine(state, account, null, 0.toByte())
                    as suspend CoroutineScope.() -> Map<String, UploadJobStatus>)(this)
                jobs.map { (key, job) ->
                    val id = key.removePrefix("upload-job-")
                    val progress = work.getWorkInfosForUniqueWork(UploadQueue.workName(account.id, id)).get()
                        .lastOrNull { it.state == WorkInfo.State.RUNNING }?.progress
                    val stage = UploadStage.values().firstOrNull { it.name == progress?.getString("phase") } ?: UploadStage.PREPARING
                    UploadItem(id, job.name, stage, progress?.getInt("progress", 0) ?: 0, job.error,
                        !job.cancelled && stage != UploadStage.SAVING)
                }
            }
            delay(1000L)
        }
    }
}
