package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in FailingBiConsumer. */
public final class ElementTagRoot extends ProtoEncoderFactory {
    public ElementTagRoot(int tag) {
        super(tag);
    }
}
