package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ZeroMessageCodec and FormatCodec use for it. */
public final class ProtoFieldValue extends ProtoEncoderFactory {
    public ProtoFieldValue(int tag) {
        super(tag);
    }
}
