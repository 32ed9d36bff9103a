package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in TagSerializerStub. */
public final class FieldTagImpl extends ProtoEncoderFactory {
    public FieldTagImpl(int tag) {
        super(tag);
    }
}
