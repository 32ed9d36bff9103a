package unnamed

/** How an item's thumbnail is loaded: from the original file (useOriginal) rather than the node's thumbnail. */
class ThumbnailOptions(@JvmField val useOriginal: Boolean)
