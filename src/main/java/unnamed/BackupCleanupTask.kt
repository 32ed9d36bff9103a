/*
 * A two-argument suspend lambda whose variant byte picks one of three jobs over a shared path and
 * account state. invoke casts its arguments, builds a fresh copy through create and runs
 * invokeSuspend on that copy with Unit, so each call works on a new instance. Variants 1 and 2 run
 * as two-step state machines: the first pass sets resumed, then starts a suspending block with
 * this object as its continuation, and the resumed pass only rethrows a failed result. Variant 0
 * finishes in one pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Variant 0 refreshes the backups listing for the "backups" path. Variant 1 removes the local cache
 * copy of path on the background dispatcher. Variant 2 moves path to trash through the "files" client.
 */
class BackupCleanupTask : SuspendLambdaBase, SuspendFunction2 {
    val variant: Byte
    val `path`: String
    val `store`: AccountState

    // Variant 0 keeps its keep-existing flag here; the other variants use it as the resume flag.
    var `resumed`: Boolean = false

    /**
     * Builds variant 0, and create reuses this constructor so a copy keeps the same path, store
     * and flag.
     */
    constructor(
        `path`: String,
        `store`: AccountState,
        `keepExisting`: Boolean,
        `completion`: Continuation<*>?
    ) : super(2, `completion`) {
        this.variant = 0
        this.`path` = `path`
        this.`store` = `store`
        this.`resumed` = `keepExisting`
    }

    /**
     * Builds the other variants with resumed still false, so the first invokeSuspend takes the
     * starting branch.
     */
    constructor(`store`: AccountState, `path`: String, `completion`: Continuation<*>?, variant: Byte) : super(
        2,
        `completion`
    ) {
        this.variant = variant
        this.`store` = `store`
        this.`path` = `path`
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>?, p1 as CoroutineScope?) as BackupCleanupTask).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: Continuation<*>?, obj: Any?): Continuation<*> {
        when (variant) {
            // The copy receives the current resumed value, which for variant 0 is the
            // keep-existing flag.
            0.toByte() -> return BackupCleanupTask(
                `path`,
                `store`,
                `resumed`,
                completion
            )

            // Variant 1 is copied as is, and any other nonzero byte falls to the else branch and
            // is copied as variant 2.
            1.toByte() -> return BackupCleanupTask(`store`, `path`, completion, 1)
            else -> return BackupCleanupTask(`store`, `path`, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val CS = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                ResultChecks.throwOnFailure(result)
                val isBackups: Boolean = (`path` == "backups")
                // quiet is the inverse of the flag, so keepExisting true calls
                // refreshBackups(quiet = false), and any other path does nothing.
                if (isBackups) `store`.refreshBackups(quiet = !`resumed`)
                return Unit
            }

            1.toByte() -> if (resumed) {
                ResultChecks.throwOnFailure(result)
                return Unit
            } else {
                ResultChecks.throwOnFailure(result)
                val context: Context = `store`.context
                // Set before the block starts so that, if it suspends and later resumes this
                // object, invokeSuspend takes the finished branch.
                `resumed` = true
                // The cleanup's result is ignored, and the variant completes with Unit.
                val outcome: Any? = suspend {
                    // The tree removed is the file named by path under the app cache directory,
                    // for example cacheDir/thumbs for path "thumbs".
                    withContext(DispatcherHolder.background) { Files.deleteTree(File(context.cacheDir, `path`)) }
                }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (outcome != CS) return Unit
                else return CS
            }

            else -> if (resumed) {
                ResultChecks.throwOnFailure(result)
                // Unlike variant 1, variant 2 hands the trash call's result back as its own
                // result.
                return result
            } else {
                ResultChecks.throwOnFailure(result)
                val client = `store`.client("files")
                `resumed` = true
                val outcome: Any? = suspend {
                    client.callNode("object_trash", mapOf("path" to `path`))
                }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (outcome == CS) return CS
                else return outcome
            }
        }
    }
}
