package unnamed;

/**
 * Stands in for the generated enum verifiers that ProtoMessage2 (names) and GeneratedMessageType
 * (fieldType) put in their message info. Their enums' values are not in the tree, so each accepts
 * any non-negative number.
 */
public final class FieldNames {
    public static final EnumRangeVerifier names = new EnumRangeVerifier(0, Integer.MAX_VALUE);
    public static final EnumRangeVerifier fieldType = new EnumRangeVerifier(0, Integer.MAX_VALUE);

    private FieldNames() {
    }
}
