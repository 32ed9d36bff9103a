package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in NodeTagThrowingConsumer. */
public final class NodeTagRoot extends ProtoEncoderFactory {
    public NodeTagRoot(int tag) {
        super(tag);
    }
}
