// Stands in for androidx.work.WorkInfo (WorkManager, an AAR): a snapshot of one enqueued work's state, constraints and period.
package androidx.work

import java.util.UUID

class WorkInfo(
    val id: UUID,
    val state: State,
    val tags: Set<String>,
    val outputData: Data,
    val progress: Data,
    val runAttemptCount: Int,
    val stopReason: Int,
    val constraints: Constraints,
    val periodicityInfo: PeriodicityInfo?,
) {
    /** The repeat of periodic work; one-time work has none. */
    class PeriodicityInfo(val repeatIntervalMillis: Long)

    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString(): String = "WorkInfo{id=$id, state=$state, tags=$tags, runAttemptCount=$runAttemptCount}"

    companion object {
        const val STOP_REASON_NOT_STOPPED = -256
        const val STOP_REASON_CANCELLED_BY_APP = 1
    }
}
