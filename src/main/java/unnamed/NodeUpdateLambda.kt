package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 2 (ShareSyncCoroutine case 2, run on Dispatchers.IO): keeps the renamed network drive in the
 * account's saved drive list (ListingCache) in place of the old entry. Nothing suspends.
 */
class NodeUpdateLambda(
    @JvmField val manager: SearchStateHolder,
    @JvmField val entry: DriveEntry,
    @JvmField val replacement: DriveEntry,
    @JvmField val account: Account,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : TwoArgCallable {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        ListingCache.instance.updateDrive(manager.scope.context, entry, replacement, account.id())
        return Unit
    }
}
