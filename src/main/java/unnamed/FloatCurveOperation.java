/*
 * A two-argument function that evaluates CurveMath for a Layout over the shared stops at a given
 * float and returns the result as a Float. Kind 0 passes false as the flag, and every other kind
 * passes true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatCurveOperation implements Function2 {
    public final byte kind;
    public final ScaledFloatFunction[] stops;

    public FloatCurveOperation(ScaledFloatFunction[] stops, byte b) {
        this.kind = b;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float floatValue = CurveMath.evaluate((Layout) obj, false, this.stops, ((Float) obj2).floatValue());
                return Float.valueOf(floatValue);
            default:
                Layout layout = (Layout) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                float evaluate = CurveMath.evaluate(layout, true, this.stops, floatValue2);
                return Float.valueOf(evaluate);
        }
    }
}
