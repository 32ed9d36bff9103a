package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ThrowingHandler3 use for it. */
public final class TypeNode extends ProtoEncoderFactory {
    public TypeNode(int tag) {
        super(tag);
    }
}
