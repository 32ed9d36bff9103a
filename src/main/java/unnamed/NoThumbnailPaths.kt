package unnamed

/** The items (by path key) whose thumbnail load ended without error but gave none; guarded by the object itself. */
object NoThumbnailPaths {
    @JvmField
    val paths = HashSet<String>()
}
