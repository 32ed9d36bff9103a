package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingConsumer. */
public final class ChainSeed extends ProtoEncoderFactory {
    public ChainSeed(int tag) {
        super(tag);
    }
}
