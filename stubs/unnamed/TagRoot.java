package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in UnsupportedHandler. */
public final class TagRoot extends ProtoEncoderFactory {
    public TagRoot(int tag) {
        super(tag);
    }
}
