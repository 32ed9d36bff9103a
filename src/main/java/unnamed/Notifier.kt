package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Failure helpers: each spelling throws IllegalStateException with the (already localized) message,
 * which the caller's request handling shows to the user. An instance is a listener: AccountState
 * registers one (kind 1) as BackupCatalog's listener, which background work that changed the
 * drive (a bulk drive change, an upload) tells when it ends.
 */
class Notifier(val owner: Any, val kind: Int) {
  /**
   * Background work changed the drive of the account scope: while that account is the active one,
   * the listings reload quietly (as the foreground poll does, which keeps running) and the work's
   * closing notice (if any) is shown; on the main thread.
   */
  fun changed(scope: String, notice: String?) {
    val state = owner as? AccountState ?: return
    Handler(Looper.getMainLooper()).post {
      if (state.activeAccount()?.getScope() != scope) return@post
      if (!notice.isNullOrEmpty()) state.announce(notice)
      state.reloadAll(false, false)
    }
  }

  companion object {
    @JvmStatic
    fun show(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun warn(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun notifyError(message: String): Nothing = throw IllegalStateException(message)
  }
}
