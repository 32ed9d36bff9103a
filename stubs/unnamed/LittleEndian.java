package unnamed;

/** Stands in for Bouncy Castle's Pack under the name LittleEndian: 32- and 64-bit little-endian reads and writes. */
public final class LittleEndian {
    private LittleEndian() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                | (bytes[offset + 3] & 0xff) << 24;
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    public static void writeLong(long value, byte[] bytes, int offset) {
        writeInt((int) value, bytes, offset);
        writeInt((int) (value >>> 32), bytes, offset + 4);
    }
}
