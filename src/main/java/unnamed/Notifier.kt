package unnamed

/**
 * Failure helpers: each spelling throws IllegalStateException with the (already localized) message,
 * which the caller's request handling shows to the user. An instance only records its owner and
 * kind (AccountState registers one as BackupCatalog's listener; nothing reads it yet).
 */
class Notifier(val owner: Any, val kind: Int) {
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
