/*
 * Runs one of two suspendable jobs chosen by variant, and resumeLabel records which suspension
 * point invokeSuspend should continue from. Variant 0 registers a new mutation with the guard and
 * takes the guard's mutex. It then runs the supplied block on its receiver, and on success or
 * failure clears that mutation and releases the mutex. Variant 1 takes the per-file mutex from
 * SaveStore, looks up the file's save state and deletes the queued directory unless the lookup
 * leaves it PENDING. It then drops the mutex entry, bumps the store's counter and refreshes the
 * store before returning the state. Each invoke builds a fresh instance through create, so no run
 * reuses another's fields.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex as TaskMutex
import unnamed.Account as Profile
import unnamed.Mutation as ActiveMutation
import unnamed.UploadQueue as SaveStore
import unnamed.UploadState as SaveState

/**
 * Merged coroutine body with two variants:
 * 0 runs a block under a guard's mutex while it is the guard's current mutation,
 * 1 checks a saved file under its per-file mutex and deletes it once it is no longer pending.
 */
class CacheFileTask2 : SuspendLambdaBase, SuspendFunction2 {
    /**
     * mutex, savedState, pendingValue, lockJob, pendingKey and inputValue carry locals across
     * suspensions, and their meaning depends on variant and label. For example, lockJob is first
     * the scope and then the ActiveMutation in variant 0, and the Context in variant 1.
     */
    @JvmField var mutex: TaskMutex? = null
    @JvmField var savedState: Any? = null
    /**
     * Starts at 0 and is set just before each suspending call; variant 0 uses 1 and 2, variant 1
     * uses 1, 2 and 3, and any other value reaches the illegal-state branch.
     */
    @JvmField var resumeLabel: Byte = 0
    @JvmField var pendingValue: Any? = null
    @JvmField var lockJob: Any? = null
    @JvmField var pendingKey: Any? = null
    /**
     * 0 when built by the first constructor, 1 by the second; firstArg, secondArg and thirdArg
     * keep that constructor's arguments in the order they are assigned there.
     */
    @JvmField val variant: Byte
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField var inputValue: Any? = null

    /**
     * The scope is not passed here; create stores it in lockJob afterwards, and variant 0 needs it
     * for its Job.
     */
    constructor(
        priority: MutationPriority?,
        holder: MutationGuard?,
        block: SuspendFunction2?,
        receiver: Any?,
        completion: Completion?,
    ) : super(2, completion) {
        variant = 0
        secondArg = priority
        firstArg = holder
        thirdArg = block
        inputValue = receiver
    }

    /**
     * inputValue stays null here and is used only as a spill slot while the file mutex is awaited.
     */
    constructor(
        ctx: Context?,
        record: Profile?,
        id: String?,
        completion: Completion?,
    ) : super(2, completion) {
        variant = 1
        firstArg = ctx
        secondArg = record
        thirdArg = id
    }

    /**
     * Binds a new task to this scope and completion and runs it until it first suspends or
     * finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as Completion?
        return (create(completion, scope) as CacheFileTask2).resumeStep(Unit)
    }

    /**
     * Only variant 0 keeps value, the scope, because it needs that scope's Job; variant 1 ignores
     * it.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        if (variant.toInt() == 0) {
            val task = CacheFileTask2(
                secondArg as MutationPriority?,
                firstArg as MutationGuard?,
                thirdArg as SuspendFunction2?,
                inputValue,
                completion,
            )
            task.lockJob = value
            return task
        }
        return CacheFileTask2(firstArg as Context?, secondArg as Profile?, thirdArg as String?, completion)
    }

    /**
     * Each branch restores its locals either from the arguments at label 0 or from the fields
     * saved before the last suspension. A return of COROUTINE_SUSPENDED hands control back until
     * resumeStep delivers the next result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel.toInt()
        if (variant.toInt() == 0) {
            var holder = firstArg as MutationGuard
            val retry: TaskMutex
            val lock: ActiveMutation
            val outcome: Any?
            when (label) {
                0, 1 -> {
                    val block: SuspendFunction2
                    val receiver: Any?
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val scope = lockJob as TaskScope
                        // The mutation is tied to this coroutine's Job; a context without a Job
                        // fails this cast before anything is locked.
                        val job = scope.coroutineContext[Job] as Job
                        val newLock = ActiveMutation(secondArg as MutationPriority, job)
                        // This becomes the current mutation before the mutex is awaited, unless
                        // the current one has a higher priority, which cancels this one.
                        // releaseMutation later clears it only while it is still current.
                        holder.replaceCurrent(newLock)
                        val guardMutex = holder.lock
                        block = thirdArg as SuspendFunction2
                        receiver = inputValue
                        // Everything needed after acquire is saved first, because a suspended
                        // acquire resumes at label 1 with only these fields.
                        lockJob = newLock
                        mutex = guardMutex
                        savedState = block
                        pendingValue = receiver
                        pendingKey = holder
                        resumeLabel = 1
                        // A free mutex lets acquire return at once, and execution falls through to
                        // run the block without suspending.
                        if (guardMutex.acquire(this) === suspended) return suspended
                        retry = guardMutex
                        lock = newLock
                    } else {
                        holder = pendingKey as MutationGuard
                        receiver = pendingValue
                        block = savedState as SuspendFunction2
                        retry = mutex!!
                        lock = lockJob as ActiveMutation
                        ResultChecks.throwOnFailure(result)
                    }
                    // From here the guard's mutex is held, so each exit goes through
                    // releaseMutation once: a normal or resumed result, an exception from the
                    // block, or a failed resume at label 2.
                    outcome = try {
                        lockJob = lock
                        mutex = retry
                        savedState = holder
                        pendingValue = null
                        pendingKey = null
                        // Label 2 is set before invoking, so a block that suspends resumes this
                        // task in the branch that only unwraps its result.
                        resumeLabel = 2
                        block.invoke(receiver, this)
                    } catch (e: Throwable) {
                        releaseMutation(holder, lock, retry)
                        throw e
                    }
                    if (outcome === suspended) return suspended
                }
                2 -> {
                    holder = savedState as MutationGuard
                    retry = mutex!!
                    lock = lockJob as ActiveMutation
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        releaseMutation(holder, lock, retry)
                        throw e
                    }
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached both for an immediate block result and for one delivered at label 2; the
            // block's result becomes this task's result.
            releaseMutation(holder, lock, retry)
            return outcome
        }

        val ctx = firstArg as Context
        val id = thirdArg as String
        val record = secondArg as Profile
        // Used for any lookup that throws an Exception, times out or yields null, and this state
        // keeps the directory.
        val pending = SaveState.PENDING
        val fileMutex: TaskMutex
        val heldMutex: TaskMutex
        val cacheDir: File
        val deleteResult: SaveState
        // A missing file is reported as saving and is not deleted.
        var missing = false
        when (label) {
            0, 1 -> {
                val lookupCtx: Context
                val lookupRecord: Profile
                val lookupId: String
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The mutex comes from SaveStore per record id and file id, so two tasks for
                    // the same file wait on each other around lookup and deletion.
                    cacheDir = File(SaveStore.queueDir(ctx, record.id()), id)
                    fileMutex = SaveStore.getMutex(record.id(), id)
                    pendingValue = cacheDir
                    mutex = fileMutex
                    savedState = fileMutex
                    lockJob = ctx
                    inputValue = record
                    pendingKey = id
                    resumeLabel = 1
                    if (fileMutex.acquire(this) === suspended) return suspended
                    heldMutex = fileMutex
                    lookupRecord = record
                    lookupId = id
                    lookupCtx = ctx
                } else {
                    lookupId = pendingKey as String
                    lookupRecord = inputValue as Profile
                    lookupCtx = lockJob as Context
                    heldMutex = savedState as TaskMutex
                    fileMutex = mutex!!
                    cacheDir = pendingValue as File
                    ResultChecks.throwOnFailure(result)
                }
                // The outer catch unlocks the file mutex for any Throwable, while the inner catch
                // turns ordinary exceptions into PENDING. Errors that are not Exceptions still
                // propagate, but only after unlocking.
                deleteResult = try {
                    if (!cacheDir.exists()) {
                        missing = true
                        SaveState.SAVING
                    } else {
                        try {
                            val lookup = SaveStateLookup(lookupCtx, lookupRecord, lookupId, null, 21)
                            pendingValue = cacheDir
                            mutex = fileMutex
                            savedState = heldMutex
                            lockJob = null
                            inputValue = null
                            pendingKey = null
                            resumeLabel = 2
                            // The lookup gets 10000 ms; a timeout returns null, which maps to
                            // PENDING, so the directory survives a slow lookup.
                            val found = Timeouts.withTimeoutOrNull(10000L, lookup, this)
                            if (found === suspended) return suspended
                            found as SaveState? ?: pending
                        } catch (e: Exception) {
                            pending
                        }
                    }
                } catch (e: Throwable) {
                    heldMutex.unlock(null)
                    throw e
                }
            }
            2 -> {
                heldMutex = savedState as TaskMutex
                fileMutex = mutex!!
                cacheDir = pendingValue as File
                deleteResult = try {
                    try {
                        ResultChecks.throwOnFailure(result)
                        // The resumed lookup result goes through the same mapping: null or an
                        // exception becomes PENDING.
                        result as SaveState? ?: pending
                    } catch (e: Exception) {
                        pending
                    }
                } catch (e: Throwable) {
                    heldMutex.unlock(null)
                    throw e
                }
            }
            3 -> {
                val finished = savedState as SaveState
                ResultChecks.throwOnFailure(result)
                return finished
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a resolved state other than PENDING deletes the directory; for example, a lookup
        // that times out leaves it in place.
        if (!missing && deleteResult != pending) {
            try {
                cacheDir.deleteRecursively()
            } catch (e: Throwable) {
                heldMutex.unlock(null)
                throw e
            }
        }
        // The two-argument remove drops the entry only while it still maps to this mutex, so a
        // newer mutex stored under the same work name stays.
        heldMutex.unlock(null)
        SaveStore.mutexes.remove(SaveStore.workName(record.id(), id), fileMutex)
        var prev: Long
        val deletedState = SaveStore.counter

        // Compare-and-set increment by one, retried whenever another thread changed the value in
        // between; for example, 7 becomes 8 even under contention.
        do {
            prev = deletedState.value
        } while (!deletedState.compareAndSet(prev, prev + 1L))
        val store = SaveStore
        val recordId = record.id()
        // The result is parked in savedState so that, if refresh suspends, label 3 can return it
        // after checking refresh's outcome.
        pendingValue = null
        mutex = null
        savedState = deleteResult
        lockJob = null
        inputValue = null
        pendingKey = null
        resumeLabel = 3
        if (store.refresh(ctx, recordId, this) === suspended) return suspended
        return deleteResult
    }

    // Clears the guard's current mutation if it is still this one, then releases the mutex.
    private fun releaseMutation(holder: MutationGuard, lock: ActiveMutation, retry: TaskMutex) {
        try {
            val current = holder.current
            while (!current.compareAndSet(lock, null) && current.get() === lock) {
            }
        } finally {
            retry.unlock(null)
        }
    }
}
