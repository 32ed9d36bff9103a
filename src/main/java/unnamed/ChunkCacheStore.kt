package unnamed

import android.content.Context
import java.io.IOException
import java.io.RandomAccessFile

/**
 * The network-drive content cache read and filled by FileChunkDownloader: each file's directory
 * (CacheManager.cacheDirFor) holds its bytes at their offsets in content.<ext> (CacheManager.fileFor)
 * and the spans held so far in ranges.json (CacheManager.readRanges / writeRanges).
 */
object ChunkCacheStore {
  /**
   * The cached bytes from offset on, at most count of them, or null when the byte at offset is not
   * cached (no valid ranges.json, or no span holds it).
   */
  @JvmStatic
  fun read(context: Context, key: CacheKey, offset: Long, count: Int): ByteArray? {
    CacheManager.ensureInstance()
    synchronized(CacheManager.instance) {
      val ranges = CacheManager.readRanges(context, key) ?: return null
      val span = ranges.map { it as LongArray }.firstOrNull { offset >= it[0] && offset < it[1] } ?: return null
      val length = minOf(count.toLong(), span[1] - offset).toInt()
      val dir = CacheManager.cacheDirFor(context, key)
      return try {
        RandomAccessFile(CacheManager.fileFor(dir, key), "r").use { file ->
          val data = ByteArray(length)
          file.seek(offset)
          file.readFully(data)
          // Refreshes the directory's modification time, which trimCache reads when judging age.
          dir.setLastModified(System.currentTimeMillis())
          data
        }
      } catch (e: IOException) {
        null
      }
    }
  }

  /**
   * Stores data at offset and records its span, unless the cache generation moved on since stamp
   * was read (deleteCache ran meanwhile). Failures are ignored: the bytes are simply not cached.
   */
  @JvmStatic
  fun write(context: Context, data: ByteArray, key: CacheKey, offset: Long, stamp: Long) {
    CacheManager.ensureInstance()
    val manager = CacheManager.instance
    synchronized(manager) {
      if (CacheManager.generation != stamp) return
      try {
        val dir = CacheManager.cacheDirFor(context, key)
        dir.mkdirs()
        RandomAccessFile(CacheManager.fileFor(dir, key), "rw").use { file ->
          file.seek(offset)
          file.write(data)
        }
        val spans = (CacheManager.readRanges(context, key) ?: emptyList<Any>()).map { it as LongArray } +
          longArrayOf(offset, offset + data.size)
        // Overlapping or touching spans are merged, so the list stays short and sorted.
        val merged = ArrayList<LongArray>()
        for (span in spans.sortedBy { it[0] }) {
          val last = merged.lastOrNull()
          if (last != null && span[0] <= last[1]) {
            last[1] = maxOf(last[1], span[1])
          } else {
            merged.add(span.copyOf())
          }
        }
        CacheManager.writeRanges(dir, key, merged)
        dir.setLastModified(System.currentTimeMillis())
        manager.addWrittenBytes(context, data.size.toLong())
      } catch (e: Exception) {
      }
    }
  }
}
