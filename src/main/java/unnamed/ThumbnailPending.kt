package unnamed

/** The node is still making this thumbnail. */
class ThumbnailPending : ThumbnailResult()
