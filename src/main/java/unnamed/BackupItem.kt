package unnamed

import android.net.Uri

/**
 * One local file a backup run considers: a MediaStore photo or video (with its photo index marker
 * and volume) or a file found under a chosen Android Files folder. [folder] is the path below the
 * source folder, [variant] the revision that joins the receipt's file key.
 */
class BackupItem(
  @JvmField val uri: Uri,
  @JvmField val name: String,
  @JvmField val timestamp: Long,
  @JvmField val folder: String,
  @JvmField val size: Long,
  @JvmField val modified: Long,
  @JvmField val variant: String,
  @JvmField val marker: String,
  @JvmField val volume: String,
  @JvmField val legacy: Boolean,
)
