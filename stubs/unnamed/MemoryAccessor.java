// Stands in for protobuf-lite's UnsafeUtil.MemoryAccessor, under the name the decompiled
// UnsafeMemoryAccessor uses: typed reads and writes of object fields through sun.misc.Unsafe.
package unnamed;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    protected MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object instance);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(long offset, Object instance);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object instance);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putByte(byte value, long offset, Object instance);
}
