package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Reads an item's cached cover for an account (CoroutineTask case 2, kind 2): null when none is cached. */
class ThumbnailTask(
    private val state: AccountState,
    private val account: Account,
    private val item: DriveObject,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        CoverCache.INSTANCE.loadBitmap(state.context, account.id(), item)
}
