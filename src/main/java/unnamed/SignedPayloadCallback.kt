package unnamed

import android.util.Log

/**
 * The cancellation hook of a legacy RunMApp call (IpfsSessionClient): called with the cause when
 * the caller was cancelled during the exchange; the session stays cached, so it only notes the
 * cancelled call.
 */
class SignedPayloadCallback(private val account: Account) : (Any?) -> Unit {
  override fun invoke(cause: Any?) {
    Log.d("IpfsSessionClient", "call for " + account + " cancelled: " + cause)
  }
}
