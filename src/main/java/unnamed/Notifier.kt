package unnamed

/**
 * Failure helpers: each spelling throws IllegalStateException with the (already localized) message,
 * which the caller's request handling shows to the user.
 */
class Notifier private constructor() {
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
