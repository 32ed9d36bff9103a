// Stands in for androidx.work.ListenableWorker, CoroutineWorker, WorkerParameters and ForegroundInfo
// (WorkManager, an AAR). The stand-in WorkManager creates workers by class name with
// (Context, WorkerParameters) and runs them on its background executor.
package androidx.work

import android.app.Notification
import android.content.Context
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkerParameters internal constructor(
    val id: UUID,
    val inputData: Data,
    val tags: Set<String>,
    val runAttemptCount: Int,
    internal val progressUpdater: (Data) -> Unit,
    internal val foregroundUpdater: (ForegroundInfo) -> Unit,
)

class ForegroundInfo @JvmOverloads constructor(
    val notificationId: Int,
    val notification: Notification,
    val foregroundServiceType: Int = 0,
)

abstract class ListenableWorker(appContext: Context, private val workerParams: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext ?: appContext
    val id: UUID get() = workerParams.id
    val inputData: Data get() = workerParams.inputData
    val tags: Set<String> get() = workerParams.tags
    val runAttemptCount: Int get() = workerParams.runAttemptCount

    @Volatile
    var stopReason: Int = WorkInfo.STOP_REASON_NOT_STOPPED
        private set

    val isStopped: Boolean get() = stopReason != WorkInfo.STOP_REASON_NOT_STOPPED

    /** Starts the work; the future completes with its result. Called once, on a background thread. */
    abstract fun startWork(): Future<Result>

    /** Called when the work is stopped (cancelled) while it runs. */
    open fun onStopped() {}

    internal fun stop(reason: Int) {
        stopReason = reason
        onStopped()
    }

    /**
     * The updater runs on the calling thread before a completed future is returned, whereas the
     * library returns a ListenableFuture that completes once the progress is stored.
     */
    fun setProgressAsync(data: Data): Future<Void?> {
        workerParams.progressUpdater(data)
        return CompletableFuture.completedFuture(null)
    }

    fun setForegroundAsync(foregroundInfo: ForegroundInfo): Future<Void?> {
        workerParams.foregroundUpdater(foregroundInfo)
        return CompletableFuture.completedFuture(null)
    }

    abstract class Result internal constructor() {
        abstract val outputData: Data

        class Success(override val outputData: Data) : Result() {
            constructor() : this(Data.EMPTY)

            override fun equals(other: Any?) = other is Success && other.outputData == outputData
            override fun hashCode() = outputData.hashCode() + 1
            override fun toString() = "Success {$outputData}"
        }

        class Retry : Result() {
            override val outputData: Data get() = Data.EMPTY
            override fun equals(other: Any?) = other is Retry
            override fun hashCode() = 2
            override fun toString() = "Retry"
        }

        class Failure(override val outputData: Data) : Result() {
            constructor() : this(Data.EMPTY)

            override fun equals(other: Any?) = other is Failure && other.outputData == outputData
            override fun hashCode() = outputData.hashCode() + 3
            override fun toString() = "Failure {$outputData}"
        }

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun success(outputData: Data): Result = Success(outputData)
            @JvmStatic fun retry(): Result = Retry()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun failure(outputData: Data): Result = Failure(outputData)
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    private val job = Job()

    abstract suspend fun doWork(): Result

    final override fun startWork(): Future<Result> {
        val future = CompletableFuture<Result>()
        CoroutineScope(Dispatchers.Default + job).launch {
            try {
                future.complete(doWork())
            } catch (t: Throwable) {
                future.completeExceptionally(t)
            }
        }
        job.invokeOnCompletion { cause -> if (cause != null) future.completeExceptionally(cause) }
        return future
    }

    final override fun onStopped() {
        job.cancel()
    }

    suspend fun setProgress(data: Data) {
        setProgressAsync(data)
    }

    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        setForegroundAsync(foregroundInfo)
    }
}
