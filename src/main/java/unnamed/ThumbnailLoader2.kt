/*
 * Loads a preview for a drive file through a shared cache. Mode 0 decodes a thumbnail and stores
 * it under path plus content id. Any other mode returns the file paired with a sampled bitmap for
 * image/ types, or with null otherwise.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class ThumbnailLoader2(
    private val loader: SharedPreviewCache,
    private val request: DriveObject,
    private val mode: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0.toByte() -> {
                val file = loader.getOrDownload(request)
                val decoded = decodeThumbnail(file as File)
                decoded?.let { loader.cache.put(request.getPath() + request.getContentId(), it) }
                decoded
            }
            else -> {
                val file = loader.getOrDownload(request)
                val bitmap =
                    if (request.getMediaType()
                            .startsWith("image/", false)
                    ) decodeSampledBitmap(file as File) else null
                Pair(file, bitmap)
            }
        }
    }
}
