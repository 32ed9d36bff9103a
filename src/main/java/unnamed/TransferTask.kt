package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * Resumes a paused or failed download: the stored job goes back to "queued", its error is dropped
 * and its worker is enqueued again. A job that is no longer stored ends it as a cancellation
 * (updateJob).
 */
class TransferTask(
    @JvmField val appContext: Context,
    @JvmField val scope: String,
    @JvmField val jobId: String,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as TransferTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        TransferTask(appContext, scope, jobId, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        DownloadStore.updateJob(appContext, scope, jobId) { job -> job.put("state", "queued") }
        DownloadStore.clearError(appContext, scope, jobId)
        DownloadStore.enqueueWorker(appContext, scope, DownloadStore.getJob(appContext, scope, jobId))
        return Unit
    }
}
