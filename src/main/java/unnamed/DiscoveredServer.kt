package unnamed

/** A file server the node found on its local network (network.discover): its address and name. */
data class DiscoveredServer(@JvmField val host: String, @JvmField val name: String)
