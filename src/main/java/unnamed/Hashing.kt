package unnamed

import java.security.MessageDigest

/** SHA-256 digests and their lower-case hex form, for backup names and receipt keys; and the hashCode combining step. */
object Hashing {
  @JvmStatic
  fun digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

  @JvmStatic
  fun hex(bytes: ByteArray): String {
    val out = StringBuilder(bytes.size * 2)
    for (b in bytes) {
      out.append(Character.forDigit((b.toInt() shr 4) and 15, 16)).append(Character.forDigit(b.toInt() and 15, 16))
    }
    return out.toString()
  }

  /** A data class hashCode step, (value + hash) * factor, as Hasher.combine. */
  @JvmStatic
  fun combine(value: Int, hash: Int, factor: Int): Int = Hasher.combine(value, hash, factor)
}
