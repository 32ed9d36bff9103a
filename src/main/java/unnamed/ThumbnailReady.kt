package unnamed

/** A ready thumbnail: its image bytes (1 to 131072 of them). */
class ThumbnailReady(@JvmField val data: ByteArray) : ThumbnailResult()
