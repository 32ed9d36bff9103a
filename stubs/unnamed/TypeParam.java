package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingHandler. */
public final class TypeParam extends ProtoEncoderFactory {
    public TypeParam(int tag) {
        super(tag);
    }
}
