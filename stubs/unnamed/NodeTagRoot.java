package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name NodeTagThrowingConsumer use for it. */
public final class NodeTagRoot extends ProtoEncoderFactory {
    public NodeTagRoot(int tag) {
        super(tag);
    }
}
