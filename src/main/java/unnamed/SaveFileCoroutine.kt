/*
 * Gets the file's URI on the IO dispatcher, then opens it with the item's media type.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun AccountState.saveFile(file: File, mediaItem: DriveObject) {
    val uri = withContext(Dispatchers.IO) { FileIntentsKt.getFileUri(context, file) }
    openFile(context, uri, mediaItem.getMediaType())
}
