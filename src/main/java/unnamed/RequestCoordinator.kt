package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs node requests per account: at most MAX_CONCURRENT at a time for one account, and a read-only
 * ("eligible") request that failed on the way to the node is sent once more after RETRY_DELAY_MS.
 * Requests that change the node are never repeated here.
 */
object RequestCoordinator {
  const val MAX_CONCURRENT = 6
  const val RETRY_DELAY_MS = 500L
  private val permits = ConcurrentHashMap<String, Semaphore>()

  @JvmStatic
  suspend fun execute(accountId: String, eligible: Boolean, block: suspend () -> Any?): Any? {
    val semaphore = permits.getOrPut(accountId) { Semaphore(MAX_CONCURRENT) }
    return semaphore.withPermit {
      try {
        block()
      } catch (e: IOException) {
        if (!eligible) throw e
        delay(RETRY_DELAY_MS)
        block()
      }
    }
  }

  /** True for failures that mean the node's address did not answer, so a cached route is stale. */
  @JvmStatic
  fun isRouteFailure(error: Throwable): Boolean =
    error is ConnectException || error is SocketTimeoutException ||
      error is UnknownHostException || error is NoRouteToHostException
}
