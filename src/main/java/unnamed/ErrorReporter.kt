package unnamed

/**
 * Ends the step in progress with a message for the user: report fails it (the view model's action shows the
 * message), invalidArgument rejects a bad argument.
 */
object ErrorReporter {
  @JvmStatic
  fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())

  @JvmStatic
  fun invalidArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
