/*
 * Holds one codec input buffer slot: its index, the ByteBuffer the codec returns for that index,
 * and the timestamp and end-of-stream marker to submit with it. The constructor also creates a
 * termination future tagged for this buffer, with its completer kept in terminator; closed starts
 * false.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InputBufferHolder {

    public final MediaCodec codec;
    public final CodecSession owner;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final FutureCompleter terminator;
    public final CompleterFuture terminationFlow;
    public long presentationTimeUs = 0;
    public boolean endOfStream = false;
    public final int index;
    public final ByteBuffer buffer;

    public InputBufferHolder(CodecSession session, MediaCodec mediaCodec, int i) {
        this.owner = session;
        mediaCodec.getClass();
        this.codec = mediaCodec;
        // A negative index is rejected through DpHolder.reportInvalidIndex before the codec is
        // asked for a buffer.
        if (i < 0) {
            DpHolder.reportInvalidIndex();
            throw null;
        }
        this.index = i;
        this.buffer = mediaCodec.getInputBuffer(i);
        // The AtomicReference carries the completer out of the try block. If setting it up throws,
        // the future is failed with that exception instead.
        AtomicReference atomicReference = new AtomicReference();
        FutureCompleter completer = new FutureCompleter();
        completer.cancellation = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = Hasher.class;
        try {
            atomicReference.set(completer);
            completer.tag = "Terminate InputBuffer";
        } catch (Exception e) {
            future.failWith(e);
        }
        this.terminationFlow = future;
        // The completer must be present here, since getClass() throws on null.
        FutureCompleter terminator = (FutureCompleter) atomicReference.get();
        terminator.getClass();
        this.terminator = terminator;
    }
}
