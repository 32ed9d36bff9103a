package unnamed;

/** Stands in for the code of one semantics property (its name slot; kind picks which) that SpecTable keys on. */
public final class TypeCode {
    public final byte kind;

    public TypeCode(byte kind) {
        this.kind = kind;
    }
}
