package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name UnsupportedOperationHandler use for it. */
public final class SchemaRoot extends ProtoEncoderFactory {
    public SchemaRoot(int tag) {
        super(tag);
    }
}
