package unnamed;

import org.bouncycastle.util.Pack;

/** Stands in for Bouncy Castle's Pack under the name LittleEndian: 32- and 64-bit little-endian reads and writes. */
public final class LittleEndian {
    private LittleEndian() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return Pack.littleEndianToInt(bytes, offset);
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        Pack.intToLittleEndian(value, bytes, offset);
    }

    public static void writeLong(long value, byte[] bytes, int offset) {
        Pack.longToLittleEndian(value, bytes, offset);
    }
}
