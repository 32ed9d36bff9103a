package unnamed;

/** Stands in for a Bouncy Castle cipher parameter built and dropped by the sealing code (kind 17); it holds nothing. */
public final class ParameterHolder {
    public final int kind;

    public ParameterHolder(int kind) {
        this.kind = kind;
    }
}
