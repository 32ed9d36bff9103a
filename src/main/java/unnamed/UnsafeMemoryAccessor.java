/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe, implementing the
 * MemoryAccessor operations. Every method switches on kind, but the only branch is shared by case
 * 0 and default, so all kinds behave alike. Booleans and bytes go through UnsafeUtil, which picks
 * a direct or an indirect path by its useOptimized flag. Floats and doubles are moved as their raw
 * int and long bits through the Unsafe held by the base class. Argument order differs: getters
 * take offset then instance, most setters take target, offset, value, and putByte takes value,
 * offset, instance.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final byte kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte k) {
        super(unsafe);
        this.kind = k;
    }

    @Override
    public final boolean getBoolean(long offset, Object instance) {
        switch (kind) {
            case 0:
            default:
                return UnsafeUtil.useOptimized ? UnsafeUtil.getBooleanDirect(offset, instance) : UnsafeUtil.getBooleanIndirect(offset, instance);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (kind) {
            case 0:
            default:
                if (UnsafeUtil.useOptimized) {
                    // A boolean is written as one byte: 1 for true, 0 for false.
                    UnsafeUtil.putByteDirect(value ? (byte) 1 : (byte) 0, offset, target);
                } else {
                    UnsafeUtil.putByteIndirect(value ? (byte) 1 : (byte) 0, offset, target);
                }
                return;
        }
    }

    @Override
    public final float getFloat(long offset, Object instance) {
        switch (kind) {
            case 0:
            default:
                return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(instance, offset));
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (kind) {
            case 0:
            default:
                // The bit copy keeps the exact value; for example, 1.0f is stored as the int
                // 0x3F800000.
                int v = Float.floatToIntBits(value);
                ((Unsafe) this.unsafe).putInt(target, offset, v);
                return;
        }
    }

    @Override
    public final double getDouble(long offset, Object instance) {
        switch (kind) {
            case 0:
            default:
                return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(instance, offset));
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (kind) {
            case 0:
            default:
                long v = Double.doubleToLongBits(value);
                ((Unsafe) this.unsafe).putLong(target, offset, v);
                return;
        }
    }

    @Override
    public final void putByte(byte value, long offset, Object instance) {
        switch (kind) {
            case 0:
            default:
                if (UnsafeUtil.useOptimized) {
                    UnsafeUtil.putByteDirect(value, offset, instance);
                } else {
                    UnsafeUtil.putByteIndirect(value, offset, instance);
                }
                return;
        }
    }
}
