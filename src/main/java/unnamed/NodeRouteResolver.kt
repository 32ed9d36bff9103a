package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException

/**
 * Finds the address at which a node answers for the leither and legacy transports. The last good
 * route is kept in the "node-routes" preferences under the node id and in memory; a candidate is
 * accepted only when its GetVar hostid equals the node id. Network changes drop the in-memory
 * routes (RouteLock), so the next call checks again.
 */
class NodeRouteResolver(context: Context, @JvmField val nodeId: String, baseUrl: String) {
  @JvmField val context: Context = context.applicationContext ?: context
  @JvmField val prefs: SharedPreferences = this.context.getSharedPreferences("node-routes", Context.MODE_PRIVATE)
  @JvmField val prefKey: String = nodeId
  @JvmField val defaultValue: String = baseUrl.trimEnd('/')
  @JvmField val name: String = nodeId

  init {
    // A node given with its address (an account's client) is remembered, so a resolver given the node id alone (the
    // sender's node of a received share link) can try that address too.
    if (RouteLock.accepts(defaultValue)) addresses[nodeId] = defaultValue
  }

  suspend fun resolveNode(): String {
    routes[nodeId]?.let { return it }
    val candidates = listOfNotNull(
      prefs.getString(prefKey, null),
      defaultValue.takeIf { RouteLock.accepts(it) },
      addresses[nodeId],
    ).distinct()
    for (url in candidates) {
      try {
        val hostId = RpcClient.callWebApi(url, "GetVar", listOf("", "hostid"), 4000)
        if (hostId?.toString() == nodeId) {
          routes[nodeId] = url
          prefs.edit().putString(prefKey, url).apply()
          return url
        }
      } catch (e: CancellationException) {
        throw e
      } catch (_: Exception) {
        // An address that does not answer is skipped.
      }
    }
    throw IllegalStateException(Localizer.text("Your node could not be reached."))
  }

  fun clearRoute(url: String) {
    routes.remove(nodeId, url)
    if (prefs.getString(prefKey, null) == url) prefs.edit().remove(prefKey).apply()
  }

  companion object {
    @JvmField val routes = ConcurrentHashMap<String, String>()
    /** The addresses nodes were given with, by node id. */
    @JvmField val addresses = ConcurrentHashMap<String, String>()
    @JvmField val routeLock: RouteLock = RouteLock

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
      if (url.isNullOrEmpty()) return false
      return try {
        val uri = URI(url)
        (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
      } catch (_: Exception) {
        false
      }
    }

    /** Loopback, private, link-local and unique-local addresses, and .local names. */
    @JvmStatic
    fun isLocalUrl(url: String?): Boolean {
      if (!isValidUrl(url)) return false
      val host = URI(url).host.trim('[', ']')
      if (host.endsWith(".local", ignoreCase = true) || host.equals("localhost", ignoreCase = true)) return true
      val literal = host.all { it.isDigit() || it == '.' } || host.contains(':')
      if (!literal) return false
      return try {
        val address = InetAddress.getByName(host)
        address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress ||
          (address is Inet6Address && (address.address[0].toInt() and 0xfe) == 0xfc)
      } catch (_: Exception) {
        false
      }
    }
  }
}

/** Drops the remembered node routes when the device's network changes. */
object RouteLock {
  @JvmStatic
  fun onNetworkChanged(context: Context) {
    NodeRouteResolver.routes.clear()
  }

  /** Whether a configured address may be probed at all. */
  @JvmStatic
  fun accepts(url: String?): Boolean = NodeRouteResolver.isValidUrl(url)
}
