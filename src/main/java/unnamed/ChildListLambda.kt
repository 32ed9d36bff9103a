package unnamed

import kotlin.coroutines.Continuation
import uk.melvivia.lifedrive.platform.DriveDocumentsProvider

/**
 * The documents provider's listing (variant 4): every live object of the account's "files" area,
 * which queryChildDocuments then narrows to one folder's children.
 */
class ChildListLambda(
    private val provider: DriveDocumentsProvider,
    private val account: AccountSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        NodeStorageClient(provider.context!!, account, "files").listFiles(false)
}
