package unnamed

/** A connected network drive (network.add / network.list): a share on a host, reached through the node. */
data class DriveEntry(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val host: String,
  @JvmField val share: String,
  @JvmField val addedAt: Long,
)
