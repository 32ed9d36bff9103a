package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 4 (ShareSyncCoroutine case 2, run on Dispatchers.IO): drops a removed network drive from the
 * account's saved drive list, with its saved listings and cached files (ListingCache.updateDrive).
 * Nothing suspends.
 */
class NodeRemovalLambda(
    @JvmField val manager: SearchStateHolder,
    @JvmField val entry: DriveEntry,
    @JvmField val account: Account,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : TwoArgCallable {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        ListingCache.instance.updateDrive(manager.scope.context, entry, null, account.id())
        return Unit
    }
}
