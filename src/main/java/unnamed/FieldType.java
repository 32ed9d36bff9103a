/*
 * Maps each wire field type to the ScalarType stored in protoType. Several types share one kind:
 * INT32, UINT32, FIXED32, SFIXED32 and SINT32 all map to INT, and GROUP and MESSAGE both map to
 * MESSAGE.
 */
package unnamed;

public enum FieldType {
    DOUBLE(ScalarType.DOUBLE),
    FLOAT(ScalarType.FLOAT),
    INT64(ScalarType.LONG),
    UINT64(ScalarType.LONG),
    INT32(ScalarType.INT),
    FIXED64(ScalarType.LONG),
    FIXED32(ScalarType.INT),
    BOOL(ScalarType.BOOLEAN),
    STRING(ScalarType.STRING),
    GROUP(ScalarType.MESSAGE),
    MESSAGE(ScalarType.MESSAGE),
    BYTES(ScalarType.BYTE_STRING),
    UINT32(ScalarType.INT),
    ENUM(ScalarType.ENUM),
    SFIXED32(ScalarType.INT),
    SFIXED64(ScalarType.LONG),
    SINT32(ScalarType.INT),
    SINT64(ScalarType.LONG);

    public final ScalarType protoType;

    private FieldType(ScalarType scalarType) {
        this.protoType = scalarType;
    }
}
