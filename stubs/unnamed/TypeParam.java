package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ThrowingHandler use for it. */
public final class TypeParam extends ProtoEncoderFactory {
    public TypeParam(int tag) {
        super(tag);
    }
}
