package unnamed

/**
 * A node's answer for one thumbnail or video poster (ThumbnailResponseParser.parseThumbnail):
 * the image bytes, "pending" (the node is still making it: not worth a full load now) or
 * unavailable (no preview: images fall back to loading the file itself).
 */
sealed class ThumbnailResult
