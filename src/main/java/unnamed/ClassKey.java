/*
 * An immutable key that pairs a class with a nullability flag; two keys are equal only when both
 * parts match.
 */
package unnamed;

public final class ClassKey {
    public final Class type;
    public final boolean nullable;

    public ClassKey(Class cls, boolean z) {
        this.type = cls;
        this.nullable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassKey) && ((ClassKey) obj).type.equals(this.type) && ((ClassKey) obj).nullable == this.nullable;
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed with the constant 1000003 and then XORed with the Boolean hash,
        // so the flag changes the result.
        return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.nullable).hashCode();
    }
}
