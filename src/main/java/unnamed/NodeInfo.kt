package unnamed

/** A node's address and port as CoroutineTask case 4 reads them to reach its web base. */
class NodeInfo(private val address: String?, private val port: Int) {
    fun address(): String? = address

    fun port(): Int = port
}
