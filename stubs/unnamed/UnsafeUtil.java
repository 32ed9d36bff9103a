// Stands in for protobuf-lite's UnsafeUtil (byte access within an aligned int word), under the name
// the decompiled UnsafeMemoryAccessor uses. "Direct" is the big-endian form, "Indirect" the
// little-endian one; useOptimized tells that the platform is big-endian.
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

public final class UnsafeUtil {
    public static final boolean useOptimized = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = unsafe();

    private UnsafeUtil() {
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean getBooleanDirect(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((~offset & 3) << 3)) & 0xFF) != 0;
    }

    public static boolean getBooleanIndirect(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3) << 3)) & 0xFF) != 0;
    }

    public static void putByteDirect(byte value, long offset, Object target) {
        long word = offset & ~3L;
        int shift = (int) ((~offset & 3) << 3);
        int output = (UNSAFE.getInt(target, word) & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, word, output);
    }

    public static void putByteIndirect(byte value, long offset, Object target) {
        long word = offset & ~3L;
        int shift = (int) ((offset & 3) << 3);
        int output = (UNSAFE.getInt(target, word) & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, word, output);
    }
}
