package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A flag state that a guarded mutation (CoroutineTask case 0) sets before it takes the mutation
 * guard: its value, its flag, and the scope in which the guard's release runs.
 */
class FlagState(@JvmField val scope: CoroutineScope) {
    @JvmField var value: Any? = null
    @JvmField var flag = false

    fun update(value: Any?, flag: Boolean) {
        this.value = value
        this.flag = flag
    }
}

/** Runs a task of a flag state in that state's scope. */
object FlagScopes {
    @JvmStatic
    fun runIn(state: FlagState, task: Runnable) {
        state.scope.launch { task.run() }
    }
}

/** Releases a mutation guard taken by CoroutineTask case 0 (kind 1). */
class ReleaseTask(private val guard: MutationGuard, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        guard.lock.unlock()
    }
}

/** Takes the guard's lock; the priority is not compared, the mutation waits for the one holding it. */
suspend fun MutationGuard.acquire(@Suppress("UNUSED_PARAMETER") priority: MutationPriority) {
    lock.lock()
}

/** Whether the guard's lock is held. */
fun MutationGuard.isAcquired(): Boolean = lock.isLocked
