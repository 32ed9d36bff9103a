package unnamed

import android.content.Context
import androidx.work.WorkManager
import kotlin.coroutines.Continuation

/**
 * The body of DownloadStore.startDownload for a download's control action: marks the stored job
 * cancelled (paused when cancel is false) and stops its worker. A cancel also drops the file still
 * pending at the destination and the job's error. A job that is no longer stored ends it as a
 * cancellation (updateJob).
 */
class StartDownloadBlock(
    @JvmField val appContext: Context,
    @JvmField val scope: String,
    @JvmField val jobId: String,
    @JvmField val cancel: Boolean,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as StartDownloadBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        StartDownloadBlock(appContext, scope, jobId, cancel, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        DownloadStore.updateJob(appContext, scope, jobId) { job ->
            job.put("state", if (cancel) "cancelled" else "paused")
        }
        WorkManager.getInstance(appContext).cancelUniqueWork("download-$scope-$jobId")
        if (cancel) {
            DownloadStore.removeDestination(appContext, jobId)
            DownloadStore.clearError(appContext, scope, jobId)
        }
        return Unit
    }
}
