/*
 * Value provider that calls the stored function with the given Measurer on every getValue call and
 * caches no result. Equality is decided by Comparisons.equal on the two functions, and the hash is
 * the function's own hash, so holders wrapping the same function compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ValueProvider {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override // unnamed.ValueProvider
    public final Object getValue(Measurer scope) {
        return this.compute.invoke(scope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder that = (ComputedValueHolder) other;
        if (!Comparisons.equal(this.compute, that.compute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
