// Stands in for androidx.work.impl.model.WorkSpec (WorkManager, an AAR): what a work request asks
// for, read by the stand-in WorkManager when it runs the work.
package androidx.work.impl.model

import androidx.work.Constraints
import androidx.work.Data

class WorkSpec(@JvmField val id: String, @JvmField val workerClassName: String) {
    @JvmField var input: Data = Data.EMPTY
    @JvmField var constraints: Constraints = Constraints.NONE
    @JvmField var initialDelay: Long = 0
    @JvmField var intervalDuration: Long = 0
    @JvmField var minimumRetentionDuration: Long = 0
    /** Raised each time the work is updated in place (WorkGenerationalId's generation). */
    @JvmField var generation: Int = 0
    /** The spec's current state (WorkSpec.state). */
    @JvmField var state: androidx.work.WorkInfo.State = androidx.work.WorkInfo.State.ENQUEUED
    /** Whether the request asked to run as expedited (urgent) work. */
    @JvmField var expedited: Boolean = false

    fun copy(newId: String): WorkSpec = WorkSpec(newId, workerClassName).also {
        it.input = input
        it.constraints = constraints
        it.initialDelay = initialDelay
        it.intervalDuration = intervalDuration
        it.minimumRetentionDuration = minimumRetentionDuration
        it.generation = generation
    }

    val isPeriodic: Boolean get() = intervalDuration != 0L
}
