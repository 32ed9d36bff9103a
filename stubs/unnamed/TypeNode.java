package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingHandler3. */
public final class TypeNode extends ProtoEncoderFactory {
    public TypeNode(int tag) {
        super(tag);
    }
}
