package unnamed

import java.io.File

/** File-system helpers of the workers. */
object Files {
  /** Deletes a file or a directory with everything in it. */
  @JvmStatic
  fun deleteTree(file: File): Boolean = file.deleteRecursively()
}
