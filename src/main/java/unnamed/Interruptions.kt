package unnamed

import java.util.concurrent.CancellationException

/** Ends a backup run early without counting any item as failed; the message says why. */
object Interruptions {
  @JvmStatic
  fun interrupt(message: String): Nothing = throw CancellationException(message)
}
