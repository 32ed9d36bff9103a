package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in LogEventEncoder. */
public final class AnnotationBuilder extends ProtoEncoderFactory {
    public AnnotationBuilder(int tag) {
        super(tag);
    }
}
