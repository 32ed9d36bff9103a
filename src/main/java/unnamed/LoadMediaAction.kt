package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.LongRef

/**
 * The load step of MediaPreloadTask: prepares the item's media for the session (cover cache
 * first, else the downloaded image), storing a decoded image in the cover cache when useCache is
 * set. fileTimer gets the time the media was in hand. Null when the session is no longer the
 * active identity or nothing could be prepared.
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
        if (owner.holder.getActiveIdentity()?.id() != session.id()) return null
        val media = prepareMedia(owner.holder, source, useCache)
        fileTimer.element = SystemClock.elapsedRealtime()
        return media
    }
}
