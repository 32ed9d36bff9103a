// Stands in for androidx.work.WorkManager (served only as an AAR). Really runs enqueued workers on a
// background executor: unique-work policies, tags, input data, initial delays, retries with backoff,
// periodic repeats, progress, WorkInfo states and cancelling (which stops a running worker).
// Constraints are recorded and treated as met, except content-URI triggers: such work waits until
// one of its URIs (or a descendant) is notified as changed, then its trigger update delay. Tests
// wait with awaitIdle(); delayed work runs at once after setInitialDelayMet(id).
package androidx.work

import android.app.NotificationManager
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class WorkManager private constructor(private val context: Context) {
    private val lock = Object()
    /**
     * All work lives only in these in-memory maps and is lost with the process, whereas the
     * library keeps work in a database and resumes it after a restart.
     */
    private val records = LinkedHashMap<UUID, Record>()
    private val uniqueNames = HashMap<String, MutableList<Record>>()
    private val changes = MutableStateFlow(0L)
    private val executor: ExecutorService = Executors.newFixedThreadPool(4) { r -> Thread(r, "WorkManager").apply { isDaemon = true } }
    private val timers: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "WorkManager-timer").apply { isDaemon = true } }

    private inner class Record(request: WorkRequest, val uniqueName: String) {
        val id: UUID = request.id
        var spec = request.workSpec
        var tags: Set<String> = request.tags
        var state = WorkInfo.State.ENQUEUED
        var runAttemptCount = 0
        var progress = Data.EMPTY
        var output = Data.EMPTY
        var stopReason = WorkInfo.STOP_REASON_NOT_STOPPED
        var prerequisite: Record? = null
        var worker: ListenableWorker? = null
        var timer: ScheduledFuture<*>? = null
        var foregroundId: Int? = null
        var observer: ContentObserver? = null

        fun info() = WorkInfo(id, state, tags, output, progress, runAttemptCount, stopReason, spec.constraints,
            if (spec.isPeriodic) WorkInfo.PeriodicityInfo(spec.intervalDuration) else null)
    }

    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation {
        synchronized(lock) {
            val chain = uniqueNames.getOrPut(uniqueWorkName) { ArrayList() }
            val unfinished = chain.filter { !it.state.isFinished }
            when {
                existingWorkPolicy == ExistingWorkPolicy.KEEP && unfinished.isNotEmpty() -> return done()
                existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE && unfinished.isNotEmpty() -> {
                    val record = add(request, uniqueWorkName)
                    record.prerequisite = unfinished.last()
                    record.state = WorkInfo.State.BLOCKED
                    changed()
                    return done()
                }
                else -> {
                    unfinished.forEach { cancel(it) }
                    chain.clear()
                }
            }
            schedule(add(request, uniqueWorkName), request.workSpec.initialDelay)
            return done()
        }
    }

    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        request: PeriodicWorkRequest,
    ): Operation {
        synchronized(lock) {
            val existing = uniqueNames[uniqueWorkName]?.firstOrNull { !it.state.isFinished }
            if (existing != null && existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) {
                // UPDATE keeps the work's id, state and timing and takes the new request's spec and tags.
                existing.spec = request.workSpec.copy(existing.id.toString())
                existing.tags = request.tags
                changed()
                return done()
            }
            uniqueNames[uniqueWorkName]?.clear()
            schedule(add(request, uniqueWorkName), request.workSpec.initialDelay)
            return done()
        }
    }

    fun cancelUniqueWork(uniqueWorkName: String): Operation {
        synchronized(lock) {
            uniqueNames[uniqueWorkName]?.forEach { cancel(it) }
            changed()
        }
        return done()
    }

    fun cancelAllWorkByTag(tag: String): Operation {
        synchronized(lock) {
            records.values.filter { tag in it.tags }.forEach { cancel(it) }
            changed()
        }
        return done()
    }

    fun getWorkInfosForUniqueWork(uniqueWorkName: String): Future<List<WorkInfo>> =
        CompletableFuture.completedFuture(infosFor(uniqueWorkName))

    /**
     * A new list is emitted only when some work's state or progress differs, so a change to only
     * output, tags or run attempt count is not emitted, while the library's flow passes on any
     * change to the WorkInfo list.
     */
    fun getWorkInfosForUniqueWorkFlow(uniqueWorkName: String): Flow<List<WorkInfo>> =
        changes.map { infosFor(uniqueWorkName) }.distinctUntilChanged { a, b -> a.map { it.state to it.progress } == b.map { it.state to it.progress } }

    fun getWorkInfosByTagFlow(tag: String): Flow<List<WorkInfo>> =
        changes.map { synchronized(lock) { records.values.filter { tag in it.tags }.map { it.info() } } }
            .distinctUntilChanged { a, b -> a.map { it.state to it.progress } == b.map { it.state to it.progress } }

    /** Lets an enqueued work that waits for its initial delay, retry backoff or next period run now. */
    fun setInitialDelayMet(id: UUID) {
        synchronized(lock) {
            val record = records[id] ?: return
            if (record.state == WorkInfo.State.ENQUEUED && record.timer?.cancel(false) == true) start(record)
        }
    }

    /**
     * Waits until no work is running (work still waiting for a delay does not count), up to
     * timeoutMillis; answers whether that happened.
     */
    fun awaitIdle(timeoutMillis: Long): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        synchronized(lock) {
            while (records.values.any { it.state == WorkInfo.State.RUNNING }) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return false
                lock.wait(left)
            }
        }
        return true
    }

    /** Cancels all unfinished work and stops the executors, when a new application replaces this one. */
    private fun shutdown() {
        synchronized(lock) { records.values.forEach { cancel(it) } }
        executor.shutdown()
        timers.shutdownNow()
    }

    private fun infosFor(uniqueWorkName: String): List<WorkInfo> =
        synchronized(lock) { uniqueNames[uniqueWorkName]?.map { it.info() } ?: emptyList() }

    private fun done(): Operation = object : Operation {
        override val result: Future<Operation.State.SUCCESS> = CompletableFuture.completedFuture(Operation.State.SUCCESS())
    }

    private fun add(request: WorkRequest, uniqueWorkName: String): Record {
        val record = Record(request, uniqueWorkName)
        records[record.id] = record
        uniqueNames.getOrPut(uniqueWorkName) { ArrayList() }.add(record)
        return record
    }

    private fun changed() {
        changes.value = changes.value + 1
        lock.notifyAll()
    }

    private fun schedule(record: Record, delayMillis: Long) {
        record.state = WorkInfo.State.ENQUEUED
        val triggers = record.spec.constraints.contentUriTriggers
        if (triggers.isNotEmpty() && record.runAttemptCount == 0) {
            awaitContentChange(record, triggers)
        } else if (delayMillis <= 0) {
            start(record)
        } else {
            record.timer = timers.schedule({
                synchronized(lock) { if (record.state == WorkInfo.State.ENQUEUED) start(record) }
            }, delayMillis, TimeUnit.MILLISECONDS)
            changed()
        }
    }

    /** Waits for a change to one of the trigger URIs, then runs the work after its trigger update delay. */
    private fun awaitContentChange(record: Record, triggers: Set<Constraints.ContentUriTrigger>) {
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                synchronized(lock) {
                    if (record.observer !== this || record.state != WorkInfo.State.ENQUEUED) return
                    stopObserving(record)
                    // Only the update delay counts here, timed from the first change, and the
                    // observer is already gone, so later changes do not restart it and the max
                    // delay never applies; on the platform each further change restarts the update
                    // delay, capped by the max delay from the first change.
                    val delay = maxOf(record.spec.constraints.contentTriggerUpdateDelayMillis, 0L)
                    record.timer = timers.schedule({
                        synchronized(lock) { if (record.state == WorkInfo.State.ENQUEUED) start(record) }
                    }, delay, TimeUnit.MILLISECONDS)
                    changed()
                }
            }
        }
        record.observer = observer
        triggers.forEach { context.contentResolver.registerContentObserver(it.uri, it.isTriggeredForDescendants, observer) }
        changed()
    }

    private fun stopObserving(record: Record) {
        record.observer?.let { context.contentResolver.unregisterContentObserver(it) }
        record.observer = null
    }

    private fun start(record: Record) {
        record.state = WorkInfo.State.RUNNING
        record.stopReason = WorkInfo.STOP_REASON_NOT_STOPPED
        val params = WorkerParameters(record.id, record.spec.input, record.tags, record.runAttemptCount,
            { data -> synchronized(lock) { if (record.state == WorkInfo.State.RUNNING) { record.progress = data; changed() } } },
            { info -> foreground(record, info) })
        changed()
        executor.execute { run(record, params) }
    }

    private fun run(record: Record, params: WorkerParameters) {
        val result = try {
            val worker = Class.forName(record.spec.workerClassName).asSubclass(ListenableWorker::class.java)
                .getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, params)
            synchronized(lock) {
                if (record.state != WorkInfo.State.RUNNING) return
                record.worker = worker
            }
            worker.startWork().get()
        } catch (t: Throwable) {
            ListenableWorker.Result.failure()
        }
        finish(record, result)
    }

    private fun finish(record: Record, result: ListenableWorker.Result) {
        synchronized(lock) {
            record.worker = null
            record.foregroundId?.let { context.getSystemService(NotificationManager::class.java)?.cancel(it) }
            record.foregroundId = null
            if (record.state != WorkInfo.State.RUNNING) return
            record.output = result.outputData
            record.progress = Data.EMPTY
            when {
                result is ListenableWorker.Result.Retry -> {
                    // The backoff is the same for every request, whereas the library uses each
                    // request's own backoff policy and delay and falls back to these values only
                    // by default.
                    record.runAttemptCount++
                    // Exponential backoff from 30 s, at most 5 h, as WorkManager's default.
                    schedule(record, minOf(30_000L shl minOf(record.runAttemptCount - 1, 20), 5 * 3_600_000L))
                }
                record.spec.isPeriodic -> {
                    record.runAttemptCount = 0
                    schedule(record, record.spec.intervalDuration)
                }
                result is ListenableWorker.Result.Success -> {
                    record.state = WorkInfo.State.SUCCEEDED
                    records.values.filter { it.prerequisite === record && it.state == WorkInfo.State.BLOCKED }
                        .forEach { schedule(it, it.spec.initialDelay) }
                }
                else -> fail(record)
            }
            changed()
        }
    }

    private fun fail(record: Record) {
        record.state = WorkInfo.State.FAILED
        records.values.filter { it.prerequisite === record && it.state == WorkInfo.State.BLOCKED }.forEach { fail(it) }
    }

    private fun cancel(record: Record) {
        if (record.state.isFinished) return
        val running = record.state == WorkInfo.State.RUNNING
        record.state = WorkInfo.State.CANCELLED
        record.timer?.cancel(false)
        stopObserving(record)
        if (running) {
            record.stopReason = WorkInfo.STOP_REASON_CANCELLED_BY_APP
            record.worker?.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        }
        records.values.filter { it.prerequisite === record }.forEach { cancel(it) }
        changed()
    }

    private fun foreground(record: Record, info: ForegroundInfo) {
        synchronized(lock) {
            if (record.state != WorkInfo.State.RUNNING) return
            record.foregroundId = info.notificationId
        }
        context.getSystemService(NotificationManager::class.java)?.notify(info.notificationId, info.notification)
    }

    companion object {
        private var instance: WorkManager? = null

        /** One WorkManager per application; a new application (as in each Robolectric test) gets a new one. */
        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext ?: context
            instance?.takeIf { it.context === app } ?: WorkManager(app).also { instance?.shutdown(); instance = it }
        }
    }
}
