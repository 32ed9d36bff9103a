package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load step of MediaPreloadTask: the item's copy downloaded for the session and, for an image,
 * decoded, the decoded image stored in the cover cache (under the generation seen when the task
 * began) when useCache is set. fileTimer gets the time the copy was in hand. Null when the session
 * is no longer the active identity.
 */
class LoadMediaAction(
    @JvmField val useCache: Boolean,
    @JvmField val owner: MediaPreloader,
    @JvmField val source: DriveObject,
    @JvmField val fileTimer: LongRef,
    @JvmField val session: Account,
    @JvmField val generation: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { load() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load(): PreparedMedia? {
        val holder = owner.holder
        if (holder.getActiveIdentity()?.id() != session.id()) return null
        val file = holder.downloadFile(source, true)
        fileTimer.element = SystemClock.elapsedRealtime()
        if (!source.getMediaType().startsWith("image/")) return PreparedMedia(file, null)
        val image = withContext(Dispatchers.IO) { decodeSampledBitmap(file) }
        // Only stored while the same account is still active.
        if (useCache && image != null && holder.getActiveIdentity()?.id() == session.id()) {
            withContext(Dispatchers.IO) {
                CoverCache.INSTANCE.saveBitmap(holder.context, session.id(), source, image, generation)
            }
        }
        return PreparedMedia(file, image)
    }
}
