package unnamed;

import java.io.OutputStream;

/** Stands in for firebase-encoders-proto's LengthCountingOutputStream: counts the bytes written and keeps none. */
public final class ByteCountingStream extends OutputStream {
    public long count;
    public final byte kind;

    public ByteCountingStream(byte kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
