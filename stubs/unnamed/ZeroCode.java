package unnamed;

/** Stands in for the property code of a semantics key whose name slot is the first of its family (ZeroCode kind 0). */
public final class ZeroCode {
    public final byte kind;

    public ZeroCode(byte kind) {
        this.kind = kind;
    }
}
