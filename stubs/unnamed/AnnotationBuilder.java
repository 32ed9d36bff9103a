package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name LogEventEncoder use for it. */
public final class AnnotationBuilder extends ProtoEncoderFactory {
    public AnnotationBuilder(int tag) {
        super(tag);
    }
}
