package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A checked request of RpcClient.send: absolute http(s) URL, method, body and headers. */
class HttpRequestSpec(
  @JvmField val url: String,
  @JvmField val method: String,
  @JvmField val body: ByteArray?,
  @JvmField val headers: Map<String, String>,
)

/**
 * Builds the request of one exchange. Without a method a body makes a POST and no body a GET;
 * only http and https URLs are accepted.
 */
fun buildHttpRequest(url: String, payload: ByteArray?, headers: Map<String, String>, method: String?): HttpRequestSpec {
  require(NodeRouteResolver.isValidUrl(url)) { StringResources.format("Invalid node address") }
  return HttpRequestSpec(url, method ?: if (payload != null) "POST" else "GET", payload, headers)
}

/**
 * One HTTP exchange: HttpFetchTask runs it on RpcClient's executor and completes a PendingResult,
 * and transmit suspends until then. Cancelling the caller completes the exchange with a
 * CancellationException (the download stops within one buffer), hands the cause to onCancel, and
 * drops a connection that has not answered yet.
 */
class HttpTransport(
  private val url: String,
  private val method: String,
  private val body: ByteArray?,
  private val headers: Map<String, String>,
  private val timeoutMs: Int,
  private val maxResponseSizeBytes: Int,
  private val transportProvider: TransportProvider?,
  private val range: ByteRange? = null,
) {
  suspend fun transmit(onCancel: ((Any?) -> Unit)?): ByteArray = suspendCancellableCoroutine { continuation ->
    val target = URL(url)
    val connection = transportProvider?.open(target) ?: target.openConnection() as HttpURLConnection
    connection.connectTimeout = timeoutMs
    connection.readTimeout = timeoutMs
    connection.instanceFollowRedirects = false
    if (body == null) connection.requestMethod = method
    val answered = AtomicBoolean(false)
    val pending = PendingResult { outcome ->
      if (outcome is ParseFailure) continuation.resumeWithException(outcome.exception)
      else continuation.resume(outcome as ByteArray)
    }
    continuation.invokeOnCancellation { cause ->
      if (pending.complete(ParseFailure(cause ?: CancellationException()))) onCancel?.invoke(cause)
      if (!answered.get()) connection.disconnect()
    }
    RpcClient.executor.execute(HttpFetchTask(pending, headers, body, connection, answered, range, maxResponseSizeBytes))
  }
}
