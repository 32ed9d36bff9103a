// Stands in for androidx.work.WorkRequest and its builder (WorkManager, an AAR): a worker class with
// its WorkSpec (input, constraints, delays) and tags.
package androidx.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

abstract class WorkRequest internal constructor(val id: UUID, val workSpec: WorkSpec, val tags: Set<String>) {

    abstract class Builder<B : Builder<B, *>, W : WorkRequest> internal constructor(workerClass: Class<out ListenableWorker>) {
        @JvmField var id: UUID = UUID.randomUUID()
        @JvmField var workSpec: WorkSpec = WorkSpec(id.toString(), workerClass.name)
        @JvmField val tags: MutableSet<String> = linkedSetOf(workerClass.name)

        @Suppress("UNCHECKED_CAST")
        private fun self(): B = this as B

        fun addTag(tag: String): B = self().also { tags.add(tag) }

        fun setInputData(inputData: Data): B = self().also { workSpec.input = inputData }

        fun setConstraints(constraints: Constraints): B = self().also { workSpec.constraints = constraints }

        /**
         * The delay is stored as given, with no check. WorkManager's builder throws
         * IllegalArgumentException when the delay, added to the current time, would overflow.
         */
        fun setInitialDelay(duration: Long, timeUnit: TimeUnit): B =
            self().also { workSpec.initialDelay = timeUnit.toMillis(duration) }

        fun keepResultsForAtLeast(duration: Long, timeUnit: TimeUnit): B =
            self().also { workSpec.minimumRetentionDuration = timeUnit.toMillis(duration) }

        /** Each build gives a request with a new id; the builder can be built again. */
        fun build(): W {
            val request = buildInternal()
            id = UUID.randomUUID()
            workSpec = workSpec.copy(id.toString())
            return request
        }

        internal abstract fun buildInternal(): W
    }
}

class OneTimeWorkRequest internal constructor(id: UUID, workSpec: WorkSpec, tags: Set<String>) : WorkRequest(id, workSpec, tags) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun buildInternal() = OneTimeWorkRequest(id, workSpec, LinkedHashSet(tags))
    }
}

class PeriodicWorkRequest internal constructor(id: UUID, workSpec: WorkSpec, tags: Set<String>) : WorkRequest(id, workSpec, tags) {
    class Builder(workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) :
        WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
        init {
            // The interval is kept as given here. WorkManager raises any repeat interval under
            // fifteen minutes to that minimum.
            workSpec.intervalDuration = repeatIntervalTimeUnit.toMillis(repeatInterval)
        }

        override fun buildInternal() = PeriodicWorkRequest(id, workSpec, LinkedHashSet(tags))
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)
