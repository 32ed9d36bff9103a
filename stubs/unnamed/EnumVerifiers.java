package unnamed;

/**
 * Stands in for the generated enum verifiers of ProtoConfigMessage's four enum fields. Their enums'
 * values are not in the tree, so each accepts any non-negative number.
 */
public final class EnumVerifiers {
    public static final EnumRangeVerifier FIRST_ENUM_VERIFIER = new EnumRangeVerifier(0, Integer.MAX_VALUE);
    public static final EnumRangeVerifier SECOND_ENUM_VERIFIER = new EnumRangeVerifier(0, Integer.MAX_VALUE);
    public static final EnumRangeVerifier THIRD_ENUM_VERIFIER = new EnumRangeVerifier(0, Integer.MAX_VALUE);
    public static final EnumRangeVerifier FOURTH_ENUM_VERIFIER = new EnumRangeVerifier(0, Integer.MAX_VALUE);

    private EnumVerifiers() {
    }
}
