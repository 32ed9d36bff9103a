package unnamed

/** Throwing helpers of the workers and coroutine bodies; each returns Nothing. */
object Failures {
  @JvmStatic
  fun illegalState(message: String): Nothing = throw IllegalStateException(message)

  @JvmStatic
  fun failState(message: String): Nothing = throw IllegalStateException(message)

  @JvmStatic
  fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

  @JvmStatic
  fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

  @JvmStatic
  fun failNull(message: String): Nothing = throw NullPointerException(message)

  /** Ends a worker's run with the given user-facing reason. */
  @JvmStatic
  fun stop(message: String): Nothing = throw IllegalStateException(message)
}
