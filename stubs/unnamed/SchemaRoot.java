package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in UnsupportedOperationHandler. */
public final class SchemaRoot extends ProtoEncoderFactory {
    public SchemaRoot(int tag) {
        super(tag);
    }
}
