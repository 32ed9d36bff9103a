/*
 * Checks that ChunkUpload reads a local file in chunks of at most 1 MiB, through the file's
 * channel and an IO coroutine scope: the chunk at offset 0 and the chunk at offset 1048576 are
 * compared byte for byte with the data written to a temp file.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** A local file is read in chunks of at most 1 MiB; the last chunk holds only the bytes left. */
public class ChunkUploadTest {
    @Test
    public void chunksAreOneMebibyteAndTheLastHoldsTheRest() throws Exception {
        // The size is 1 MiB plus 100 bytes, so the read at 1048576 must return only the 100 bytes
        // left, indices 1048576 to 1048675.
        byte[] data = new byte[1048576 + 100];
        for (int i = 0; i < data.length; i++) {
            // The bytes vary with position, so a chunk read from the wrong offset would not match
            // its slice.
            data[i] = (byte) (i * 7 + i / 13);
        }
        File file = File.createTempFile("chunks", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            ChunkUpload upload = new ChunkUpload(raf.getChannel(), scope);
            // runBlocking drives the suspend readChunkAt from Java by passing the continuation c
            // as its last argument.
            byte[] first = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> upload.readChunkAt(0L, c));
            byte[] last = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> upload.readChunkAt(1048576L, c));
            assertEquals(1048576, first.length);
            assertArrayEquals(Arrays.copyOfRange(data, 0, 1048576), first);
            assertArrayEquals(Arrays.copyOfRange(data, 1048576, data.length), last);
        } finally {
            // Cancelling the scope after the file is closed ends any coroutines still running in
            // it.
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
