package unnamed

/** No thumbnail for this file (any status other than "ready" or "pending", or no reply for it). */
object ThumbnailUnavailable : ThumbnailResult()
