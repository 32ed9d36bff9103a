package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** Opens the connection of an exchange instead of URL.openConnection (e.g. with a pinned TLS setup). */
fun interface TransportProvider {
  fun open(url: URL): HttpURLConnection
}
