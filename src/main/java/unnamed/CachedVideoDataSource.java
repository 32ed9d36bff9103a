/*
 * Serves one drive file's plaintext to Android's media player through MediaDataSource. If a
 * complete local copy exists, readAt reads from it directly. Otherwise readAt rounds the position
 * down to a fixed-size chunk and fetches it with getChunk, blocking the player thread until the
 * chunk arrives. Loaded chunks go into chunkCache, in-flight loads into pendingChunks, and both
 * maps are guarded by lock. Loads run in a private IO-dispatcher scope that close cancels. After
 * close sets the volatile closed flag, reads return -1 instead of throwing.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.media.MediaDataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.LinkedHashMap;

public final class CachedVideoDataSource extends MediaDataSource {
   public static final int NO_FLAGS;
   /**
    * Volatile because close may run on a different thread from readAt and from the loading
    * coroutines.
    */
   public volatile boolean closed;
   public final DriveObject source;
   public final LoadingListener loadingListener;
   /** Reads length bytes of the content at an offset (NodeStorageClient.openContentReader). */
   public final Function3<Long, Integer, Continuation<? super byte[]>, Object> videoSource;
   public final RandomAccessFile cacheFile;
   public final File partialFile;
   public final CoroutineScope scope;
   public final Object lock;
   /**
    * Chunk start offset to loaded bytes. It is built with access order, so iteration runs from
    * least to most recently used.
    */
   public final LinkedHashMap chunkCache;
   /**
    * Chunk start offset to the Deferred still loading it. This lets concurrent readers of one
    * chunk share a single load.
    */
   public final LinkedHashMap pendingChunks;
   /**
    * Bytes per chunk. Every chunk starts at a multiple of this value.
    */
   public final long chunkSize;

   static {
      NO_FLAGS = 0;
   }

   public CachedVideoDataSource(Context context, Account account, DriveObject jsonFile, File cacheFile, LoadingListener loadingListener) {
      super();
      try {
         this.source = jsonFile;
         this.loadingListener = loadingListener;
         String area = jsonFile.area;
         this.videoSource = new NodeStorageClient(context, account, area).openContentReader(jsonFile);
         boolean isFile = cacheFile.isFile();
         File partial = null;
         // A local copy is used only when it is complete.
         if (!isFile || cacheFile.length() != jsonFile.getPlaintextSize()) {
            cacheFile = null;
         }
         // The complete copy is opened read-only. When it is null, every read goes through the
         // chunk path.
         this.cacheFile = cacheFile != null ? new RandomAccessFile(cacheFile, "r") : null;
         String contentId = jsonFile.getContentId();
         // A partial-file location is computed only when the content id is non-empty and the file
         // has no network prefix. Otherwise partialFile stays null.
         if (contentId.length() != 0 && !NetworkPaths.hasNetworkPrefix(jsonFile)) {
            File cacheDir = context.getCacheDir();
            String dirName = "video-".concat(account.accountId());
            File videoDir = new File(cacheDir, dirName);
            // The area, effective path and content id, joined by colons, are hashed with SHA-256.
            // The hex digest becomes a stable file name under cacheDir/video-<accountId>.
            byte[] bytes = (jsonFile.area + ":" + jsonFile.getEffectivePath() + ":" + jsonFile.getContentId()).getBytes(Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            String fileName = CodecUtils.toHexString(digest);
            partial = new File(videoDir, fileName);
         }
         this.partialFile = partial;
         CompletableJob job = JobKt.Job((Job) null);
         Dispatchers dispatcher = Dispatchers.INSTANCE;
         // A fresh parent Job gives this source its own scope, so cancelling it in close stops
         // only this source's loads.
         this.scope = Checks2.createScope(job.plus(Dispatchers.getIO()));
         this.lock = new Object();
         this.chunkCache = new LinkedHashMap<>(8, 0.75F, true);
         this.pendingChunks = new LinkedHashMap<>();
         long size;
         // Network-prefixed files use the smaller of DownloadHelper.maxReadSize and 2 MiB
         // (2,097,152). All others use 1 MiB (1,048,576).
         if (NetworkPaths.hasNetworkPrefix(jsonFile)) {
            DownloadHelper sizing = DownloadHelper.INSTANCE;
            size = Math.min(DownloadHelper.maxReadSize, 2097152L);
         } else {
            size = 1048576L;
         }
         this.chunkSize = size;
      } catch (Throwable thrown) {
         // Checked exceptions from file opening or digest creation pass through unchanged rather
         // than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns, in this order of preference, a completed Deferred for a cached chunk, the existing
    * in-flight Deferred, or a newly started load. The whole decision runs under lock, so two
    * callers never start the same chunk twice. Throws IllegalStateException once closed.
    */
   public final Deferred getChunk(long chunkStart) {
      Deferred chunk;
      synchronized (this.lock) {
         if (this.closed) {
            String message = StringResources.format("Playback closed", new Object[0]);
            throw new IllegalStateException(message.toString());
         }
         byte[] cached = (byte[]) this.chunkCache.get(chunkStart);
         if (cached != null) {
            chunk = CompletableDeferredKt.CompletableDeferred(cached);
         } else {
            chunk = (Deferred) this.pendingChunks.get(chunkStart);
            if (chunk == null) {
               // The load is created LAZY and registered in pendingChunks before start is called.
               // This way it is in the map before any of its work runs.
               Deferred task = Coroutines.async(this.scope, null, CoroutineStart.LAZY, new DeferredAction(this, chunkStart, null, (byte) 5), 1);
               chunk = task;
               this.pendingChunks.put(chunkStart, chunk);
               task.start();
            }
         }
      }
      return chunk;
   }

   @Override
   public final void close() {
      // The flag is set before anything is torn down, so reads that fail during teardown see
      // closed and return -1 rather than throwing.
      this.closed = true;
      Checks2.cancel(this.scope, null);
      try {
         RandomAccessFile file = this.cacheFile;
         if (file != null) {
            file.close();
         }
      } catch (Throwable ignored) {
         // Errors while closing are ignored.
      }
      // Cleared under lock so it cannot race with getChunk reading the map.
      synchronized (this.lock) {
         this.chunkCache.clear();
      }
   }

   @Override
   public final long getSize() {
      return this.source.getPlaintextSize();
   }

   @Override
   public final synchronized int readAt(long position, byte[] buffer, int offset, int requestedSize) throws IOException {
      if (requestedSize == 0) {
         return 0;
      }
      // A position at or past the plaintext size, or any read after close, falls through to -1.
      if (!this.closed && position < this.source.getPlaintextSize()) {
         RandomAccessFile file = this.cacheFile;
         if (file != null) {
            try {
               file.seek(position);
               // The read is clamped to the bytes left in the file. For example, with a size of
               // 10,000, a position of 9,000 and a request of 4,096, at most 1,000 bytes are read.
               return file.read(buffer, offset, (int) Math.min(requestedSize, this.source.getPlaintextSize() - position));
            } catch (IOException e) {
               if (!this.closed) {
                  throw e;
               }
               return -1;
            }
         }
         try {
            // Negative positions are rejected here. The check is inside the try, so the error
            // surfaces as the wrapped IOException below.
            if (position < 0L) {
               throw new IllegalStateException("Check failed.");
            }
            long chunkSize = this.chunkSize;
            // Integer division rounds down to the chunk boundary. With a 1,048,576-byte chunk,
            // position 2,500,000 gives a chunkStart of 2,097,152 and a chunkOffset of 402,848.
            long chunkStart = position / chunkSize * chunkSize;
            Deferred chunk = this.getChunk(chunkStart);
            // Loading is reported only if the chunk is not yet ready. The finally block still
            // reports FALSE on every path, whether or not TRUE was sent.
            if (!chunk.isCompleted()) {
               this.loadingListener.onLoadingChanged(Boolean.TRUE);
            }
            byte[] chunkData;
            try {
               // The reading thread waits for the chunk.
               chunkData = (byte[]) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> chunk.await(continuation));
            } finally {
               this.loadingListener.onLoadingChanged(Boolean.FALSE);
            }
            int chunkOffset = (int) (position - chunkStart);
            // A chunk shorter than the offset (a short last chunk, for example) gives a count of
            // zero or less, and that is treated as an error.
            int count = Math.min(requestedSize, chunkData.length - chunkOffset);
            if (count <= 0) {
               String message = StringResources.format("Incomplete video range", new Object[0]);
               throw new IllegalStateException(message.toString());
            }
            // The length argument simplifies to count.
            System.arraycopy(chunkData, chunkOffset, buffer, offset, chunkOffset + count - chunkOffset);
            long nextChunkStart = chunkStart + this.chunkSize;
            // Prefetch the following chunk when nothing else is loading.
            if (!this.closed && nextChunkStart < this.source.getPlaintextSize()) {
               boolean empty;
               synchronized (this.lock) {
                  empty = this.pendingChunks.isEmpty();
               }
               if (empty) {
                  this.getChunk(nextChunkStart);
               }
            }
            return count;
         } catch (Exception e) {
            if (!this.closed) {
               throw new IOException(StringResources.format("Video data could not be loaded", new Object[0]), e);
            }
            return -1;
         }
      }
      return -1;
   }

   // Rethrows checked exceptions from the constructor without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
