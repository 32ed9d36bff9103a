/*
 * Value wrapper around one result of any type, null included, whose equality, hash and text form
 * all come from that result.
 */
package unnamed;

public final class OutputResult {
    public final Object result;

    public OutputResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OutputResult) {
            // Two wrappers are equal when their results match through Equality.areEqual; an object
            // of any other type is never equal.
            return Equality.areEqual(this.result, ((OutputResult) obj).result);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        if (obj == null) {
            // A null result hashes to 0.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputResult(result=" + this.result + ")";
    }
}
