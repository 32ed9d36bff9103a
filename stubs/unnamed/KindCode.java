package unnamed;

/** Stands in for the merge-policy lambdas of a few semantics properties (kind picks which), under the name KindCode. */
public final class KindCode {
    public final byte kind;

    public KindCode(byte kind) {
        this.kind = kind;
    }
}
