package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name FailingBiConsumer use for it. */
public final class ElementTagRoot extends ProtoEncoderFactory {
    public ElementTagRoot(int tag) {
        super(tag);
    }
}
