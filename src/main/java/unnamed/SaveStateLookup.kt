package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Asks the node where a queued upload stands (kind 21 of the merged upload lambdas): the job id
 * keys its upload checkpoint; CacheFileTask2 variant 1 runs it when it settles a cancelled job.
 */
class SaveStateLookup(
    @JvmField val context: Context,
    @JvmField val account: Account,
    @JvmField val jobId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField val kind: Byte = kind.toByte()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { NodeStorageClient(context, account, "files").resolveUploadState(jobId) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
