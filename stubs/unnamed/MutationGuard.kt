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
     * MutationInterruptedException.
     */
    fun replaceCurrent(mutation: Mutation) {
        val previous = current.getAndSet(mutation)
        if (previous != null && previous !== mutation) {
            previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
        }
    }
}

class Mutation(@JvmField val job: Job)

class MutationInterruptedException(message: String) : CancellationException(message)
