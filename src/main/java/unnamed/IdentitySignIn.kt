package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Pairs this phone from an identity file, a scanned code or a pasted invitation (IdentityFormat).
 * An approved identity is checked with a signed "health" request; an identity waiting for approval
 * shows its verification code through onVerificationCode and polls devices.binding_status every
 * 3 s until the reply carries user_id. The account is saved as "active" only after that.
 */
object IdentitySignIn {
  @JvmStatic
  suspend fun signIn(
    context: Context,
    text: String,
    label: String,
    publicUsername: String,
    onVerificationCode: (suspend (String) -> Unit)?,
  ): Account {
    var account = IdentityFormat.toAccount(IdentityFormat.parse(text), label, publicUsername)
    if (account.userId() == null) {
      onVerificationCode?.invoke(account.json.optString("verification_code"))
      while (account.userId() == null) {
        delay(3000L)
        val reply = LifeDriveClient(account, context)
          .request("devices.binding_status", mapOf("request_id" to account.json.optString("request_id"))) as JSONObject
        account = IdentityFormat.merge(account, reply)
      }
    } else if (account.kind() != "legacy") {
      LifeDriveClient(account, context).request("health", emptyMap())
    }
    AccountStore(context).save(account, "active")
    return account
  }
}
