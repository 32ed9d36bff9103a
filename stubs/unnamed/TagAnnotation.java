package unnamed;

/**
 * Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingHandler2.
 * UnsupportedHandler uses the same name for the annotation's key.
 */
public final class TagAnnotation extends ProtoEncoderFactory {
    public TagAnnotation(int tag) {
        super(tag);
    }
}
