package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ThrowingConsumer use for it. */
public final class ChainSeed extends ProtoEncoderFactory {
    public ChainSeed(int tag) {
        super(tag);
    }
}
