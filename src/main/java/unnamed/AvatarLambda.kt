package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 7: the avatar button's picture, produced into its state (keyed on the account name and the
 * profile's avatar_cid). The picture the profile names is read from the account's node gateway
 * (<base url>/ipfs/<cid>, at most 1,500,000 bytes, the upload limit) and decoded off the main
 * thread. Without an account or a picture, or when the account changed meanwhile or the picture
 * cannot be read, the state holds null and the button shows the initials instead.
 */
internal class AvatarLambda(
    private val account: Account?,
    private val cid: String,
    private val profile: AccountState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val target = scope as ValueScope
        val owner = account
        if (owner == null || cid.isEmpty()) {
            target.setValue(null)
            return Unit
        }
        val picture = try {
            withContext(Dispatchers.IO) {
                val bytes = RpcClient.callWebApi(owner.baseUrl() + "/ipfs/" + Uri.encode(cid), 1500000)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        target.setValue(if (profile.activeAccount()?.id() == owner.id()) picture else null)
        return Unit
    }
}
