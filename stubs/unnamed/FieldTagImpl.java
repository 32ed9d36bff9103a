package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name TagSerializerStub use for it. */
public final class FieldTagImpl extends ProtoEncoderFactory {
    public FieldTagImpl(int tag) {
        super(tag);
    }
}
