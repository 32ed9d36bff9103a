package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import kotlin.coroutines.Continuation;

/** Reads one chunk of a local file (ChunkReadTask): length bytes from offset, fewer only where the file ends. */
public final class ChunkFileReader {
    /** Answers at once (never suspends), so the continuation is not used. */
    public Object readChunk(FileChannel channel, long offset, int length, Continuation<?> continuation) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                break;
            }
        }
        return buffer.position() == length ? buffer.array() : Arrays.copyOf(buffer.array(), buffer.position());
    }
}
