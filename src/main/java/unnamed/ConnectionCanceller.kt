package unnamed

import java.net.HttpURLConnection
import java.util.concurrent.Future

/** A cancelled download's clean-up: stops its transfer task and drops the connection, so a blocked read ends. */
class ConnectionCanceller(
    private val connection: HttpURLConnection,
    private val task: Future<*>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        task.cancel(true)
        connection.disconnect()
    }
}
