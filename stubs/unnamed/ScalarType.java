// Stands in for protobuf-lite's JavaType (com.google.protobuf.JavaType), under the name the decompiled
// FieldType uses: the Java kind a wire field type holds.
package unnamed;

public enum ScalarType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
