package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ZeroMessageCodec and FormatCodec. */
public final class ProtoFieldValue extends ProtoEncoderFactory {
    public ProtoFieldValue(int tag) {
        super(tag);
    }
}
