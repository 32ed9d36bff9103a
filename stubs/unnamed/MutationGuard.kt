// Stands in for Compose foundation's MutatorMutex (Compose is not served as a jar): the slot of the
// current mutation and the lock held while it runs, its Mutator (the mutation bound to the caller's
// job) and the MutationInterruptedException that cancels an interrupted mutation.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationGuard {
    @JvmField val current = AtomicReference<Mutation?>(null)
    @JvmField val lock = Mutex()

    /**
     * Makes mutation the current one; a mutation it replaces has its job cancelled with
     * MutationInterruptedException. A current mutation of higher priority is not replaced: the new
     * one is cancelled instead.
     */
    fun replaceCurrent(mutation: Mutation) {
        while (true) {
            val previous = current.get()
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null && previous !== mutation) {
                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                }
                return
            }
        }
    }
}

class Mutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    constructor(job: Job) : this(MutationPriority.Default, job)
}

class MutationInterruptedException(message: String) : CancellationException(message)
