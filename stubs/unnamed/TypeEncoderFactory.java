package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in UnsupportedObjectEncoder. */
public final class TypeEncoderFactory extends ProtoEncoderFactory {
    public TypeEncoderFactory(int tag) {
        super(tag);
    }
}
