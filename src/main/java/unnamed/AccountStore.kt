package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Keeps identities in the app's private preferences ("identity", private mode), one identity JSON
 * per key; the app only uses the key "active". Sign-out clears the whole file.
 */
class AccountStore(context: Context) {
  @JvmField val context: Context = context.applicationContext ?: context
  @JvmField val prefs: SharedPreferences = this.context.getSharedPreferences("identity", Context.MODE_PRIVATE)

  fun load(key: String): Account? {
    val text = prefs.getString(key, null) ?: return null
    return Account(JSONObject(text))
  }

  fun find(key: String): Account? = load(key)
  fun getAccount(key: String): Account? = load(key)
  fun findByState(key: String): Account? = load(key)
  fun findByKey(key: String): Account? = load(key)
  fun lookup(key: String): Account? = load(key)

  /** commit() is synchronous; a failed write throws, so a caller never runs on an unsaved identity. */
  fun save(account: Account, key: String) {
    check(prefs.edit().putString(key, account.json.toString()).commit()) {
      Localizer.text("The identity could not be saved on this phone.")
    }
  }
}
