package unnamed

import android.content.Context
import java.io.RandomAccessFile

/**
 * Fills the network-drive content cache that FileChunkDownloader reads through CacheSegmentReader:
 * each file's directory (CacheManager.cacheDirFor) holds its bytes at their offsets in
 * content.<ext> (CacheManager.fileFor) and the spans held so far in ranges.json
 * (CacheManager.readRanges / writeRanges).
 */
object ChunkCacheStore {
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
