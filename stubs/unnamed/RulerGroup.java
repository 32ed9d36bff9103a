package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose's inset-ruler combination of the start and leading rulers of several ruler sets (kind 1 start,
 * 0 leading). The stand-in lays nothing out, so no ruler has a value: the default value given is the result.
 */
public final class RulerGroup implements Function2 {
    public final Object[] parts;
    public final byte kind;

    public RulerGroup(Object[] parts, byte kind) {
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope, Object defaultValue) {
        return defaultValue;
    }
}
