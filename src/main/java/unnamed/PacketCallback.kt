package unnamed

import android.util.Log

/**
 * The cancellation hook LifeDriveClient gives the transport of a signed request: variant 1 for the
 * HTTP exchange, 0 for the leither node route. The transport calls it with the cause when the
 * caller was cancelled during the exchange; the client then records no reply, so the hook only
 * notes the cancelled exchange.
 */
class PacketCallback(
  @Suppress("unused") private val client: LifeDriveClient,
  private val route: String?,
  private val variant: Int,
) : (Any?) -> Unit {
  override fun invoke(cause: Any?) {
    Log.d("LifeDriveClient", (if (variant == 0) "node route " + (route ?: "") else "HTTP") + " exchange cancelled: " + cause)
  }
}
