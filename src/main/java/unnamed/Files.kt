package unnamed

import java.io.File

/** File-system helpers of the workers and jobs. */
object Files {
  /** Deletes a file or a directory with everything in it. */
  @JvmStatic
  fun deleteTree(file: File): Boolean = file.deleteRecursively()

  @JvmStatic
  fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

  /** Deletes one file (or an empty directory). */
  @JvmStatic
  fun delete(file: File): Boolean = file.delete()

  /** The file's whole content, read as UTF-8. */
  @JvmStatic
  fun readText(file: File): String = file.readText()

  /** Replaces the file's content with the text in UTF-8. */
  @JvmStatic
  fun writeText(file: File, text: String) = file.writeText(text)
}
