package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.UUID

/**
 * Private copies of content the app uploads. Each copy gets a directory of its own under the cache,
 * so the caller removes the copy by deleting its parent directory.
 */
object TemporaryStorage {
  @JvmStatic
  fun copy(context: Context, uri: Uri): File {
    val directory = File(File(context.cacheDir, "backup-copies"), UUID.randomUUID().toString())
    check(directory.mkdirs()) { StringResources.format("Could not prepare a temporary copy") }
    val file = File(directory, "content")
    try {
      val input = context.contentResolver.openInputStream(uri)
        ?: error(StringResources.format("The file could not be opened"))
      input.use { source -> file.outputStream().use { source.copyTo(it) } }
    } catch (e: Exception) {
      directory.deleteRecursively()
      throw e
    }
    return file
  }

  /** The SHA-256 of the file's bytes. */
  @JvmStatic
  fun digest(file: File): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { input ->
      val buffer = ByteArray(65536)
      while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        digest.update(buffer, 0, read)
      }
    }
    return digest.digest()
  }
}
