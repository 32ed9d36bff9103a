package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name UnsupportedHandler use for it. */
public final class TagRoot extends ProtoEncoderFactory {
    public TagRoot(int tag) {
        super(tag);
    }
}
