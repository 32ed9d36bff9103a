/*
 * Clears an account's cancelled uploads and then reschedules the uploads that remain. Each folder
 * marked .cancelled is handed to CacheFileTask2 one at a time. After that, UploadQueue.mutex is
 * acquired, and every folder with .metadata.json and no .cancelled marker gets its unique work
 * scheduled. label records the stage: 0 for a fresh start, 1 while waiting on a folder task, 2
 * while waiting for the lock. saved, index and count carry the loop state across suspensions.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import java.io.File
import java.util.Arrays

class IdentityCleanup(
    @JvmField val appContext: Context,
    @JvmField val identity: Account,
    continuation: ResumeTarget?,
) : SuspendLambdaBase(2, continuation), BinaryFunction {

    /**
     * Holds the folder array during stage 1 and the mutex during stage 2.
     */
    @JvmField var saved: Any? = null
    @JvmField var savedContext: Context? = null
    @JvmField var savedIdentity: Account? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var label: Byte = 0

    override fun invoke(scope: Any?, frame: Any?): Any? {
        return (create(frame as ResumeTarget?, scope as CoroutineScope?) as IdentityCleanup).invokeSuspend(Unit)
    }

    override fun create(frame: ResumeTarget?, value: Any?): ResumeTarget {
        return IdentityCleanup(appContext, identity, frame)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var context = this.appContext
        var identity = this.identity
        val suspended = COROUTINE_SUSPENDED
        val lock: LockHandle
        // Resuming after the lock was granted restores the saved context, identity and mutex and
        // goes straight to scheduling.
        if (label == 2.toByte()) {
            identity = savedIdentity!!
            context = savedContext!!
            lock = saved as LockHandle
            ResultChecks.check(result)
        } else {
            val files: Array<File>
            val count: Int
            var i: Int
            if (label == 0.toByte()) {
                ResultChecks.check(result)
                // listFiles returns null for a missing or unreadable directory, and that is
                // treated as no folders.
                files = UploadQueue.queueDir(context, identity.accountKey()).listFiles() ?: arrayOf()
                count = files.size
                i = 0
            } else if (label == 1.toByte()) {
                count = this.count
                val index = this.index
                files = saved as Array<File>
                ResultChecks.check(result)
                // Continues with the folder after the one whose task just finished.
                i = index + 1
            } else {
                Errors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Drop folders of cancelled uploads first
            while (i < count) {
                val folder = files[i]
                if (File(folder, ".cancelled").exists()) {
                    val name = folder.name
                    saved = files
                    savedContext = null
                    // The position is saved before the call so that a resume at label 1 does not
                    // revisit this folder.
                    this.index = i
                    this.count = count
                    label = 1.toByte()
                    if (CacheFileTask2(context, identity, name, null).invoke(null, this) === suspended) {
                        return suspended
                    }
                }
                i++
            }
            val mutex = UploadQueue.mutex
            saved = mutex
            savedContext = context
            savedIdentity = identity
            label = 2.toByte()
            // The lock is taken only after every cancelled folder has been handled, and the
            // finally block below releases it whatever happens while scheduling.
            if (suspend { mutex.lock() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
            lock = mutex
        }

        try {
            val scheduler = WorkManager.getInstance(context)
            // The directory is read again under the lock rather than reusing the list from the
            // cleanup loop.
            var folders: Array<File> = UploadQueue.queueDir(context, identity.accountKey())
                .listFiles() ?: arrayOf()
            if (folders.isNotEmpty()) {
                // Sorting a copy with FileComparator(1) sets the order in which the work is
                // scheduled.
                folders = folders.copyOf()
                if (folders.size > 1) {
                    Arrays.sort(folders, FileComparator(1.toByte()))
                }
            }
            for (it in folders.asList()) {
                if (File(it, ".metadata.json").exists() && !File(it, ".cancelled").exists()) {
                    val active = AccountStore(context).lookup("active")
                    // If the account stored as active no longer has this identity's key, this
                    // throws IllegalStateException with the formatted message, which ends the pass
                    // with the lock released.
                    check( Equality.equal( active?.accountKey(), identity.accountKey(),), { StringResources.format("The active identity changed", arrayOf<Any>()) })

                    val accountName = identity.accountKey()
                    val deviceId = it.name
                    // get blocks this thread until WorkManager returns the WorkInfo list for this
                    // folder's unique work name.
                    val entries = scheduler.getWorkInfosForUniqueWork(UploadQueue.workName(accountName, deviceId)).get()
                    // Replace only when nothing runs and an enqueued run has already been attempted
                    val retryPending = entries.none { entry -> entry.state == WorkInfo.State.RUNNING } &&
                        entries.any { entry -> entry.state == WorkInfo.State.ENQUEUED && entry.runAttemptCount > 0 }
                    // Example: a single ENQUEUED entry with runAttemptCount 2 gives REPLACE, while
                    // adding a RUNNING entry, or having an empty list, gives KEEP.
                    val policy = if ( retryPending ) {
                        ExistingWorkPolicy.REPLACE
                    } else {
                        ExistingWorkPolicy.KEEP
                    }
                    UploadQueue.schedule(context, identity.accountKey(), it.name, policy)
                }
            }
        } finally {
            lock.unlock(null)
        }
        return Unit
    }
}
