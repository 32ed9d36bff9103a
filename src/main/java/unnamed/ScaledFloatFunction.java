/*
 * Packs a float, together with half of one 32-bit component of a scope's packed 64-bit value, into
 * a long. It runs that long through the holder's transform and returns one 32-bit float from the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaledFloatFunction {
    public final byte mode;
    public final Function2 inner;

    public ScaledFloatFunction(Function2 inner, byte mode) {
        this.mode = mode;
        this.inner = inner;
    }

    // Mode 0 pairs the value with half of the high packed half, other modes with half of the low packed half.
    public final float transformFloat(float value, FloatScope scope, FloatScope scopeHolder) {
        switch (mode) {
            case 0: {
                long bits = scope.getBits();
                int high = (int)(bits >> 32);
                // The high half is converted as an integer, not reinterpreted as float bits.
                // Example: a high half of 10 gives half = 5.0f.
                float half = high / 2.0f;
                // value's raw bits fill the low 32 bits and half's bits fill the high 32. The low
                // 32 bits of the transformed long are read back as the result.
                long transformed = scopeHolder.transform(scope, Float.floatToRawIntBits(value) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(half) << 32);
                int result = (int)(transformed & 0xFFFFFFFFL);
                return Float.intBitsToFloat(result);
            }
            default: {
                long bits = scope.getBits();
                int low = (int)(bits & 0xFFFFFFFFL);
                float half = low / 2.0f;
                // The layout is mirrored here: half sits in the low 32 bits and value in the high
                // 32, and the high 32 bits of the transformed result are returned.
                long transformed = scopeHolder.transform(scope, Float.floatToRawIntBits(half) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(value) << 32);
                int result = (int)(transformed >> 32);
                return Float.intBitsToFloat(result);
            }
        }
    }
}
