package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name UnsupportedObjectEncoder use for it. */
public final class TypeEncoderFactory extends ProtoEncoderFactory {
    public TypeEncoderFactory(int tag) {
        super(tag);
    }
}
