package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The store step of MediaPreloadTask (kind 1): adds the prepared media to the owner's tracked
 * list while the session is still the active identity; otherwise nothing is kept.
 */
class StoreMedia(
    @JvmField val owner: MediaPreloader,
    @JvmField val session: Account,
    @JvmField val media: PreparedMedia,
    @JvmField val tracked: MutableList<PreparedMedia>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField val kind: Byte = kind.toByte()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        if (owner.holder.getActiveIdentity()?.id() == session.id()) {
            synchronized(tracked) {
                tracked.remove(media)
                tracked.add(media)
            }
        }
        return Unit
    }
}
