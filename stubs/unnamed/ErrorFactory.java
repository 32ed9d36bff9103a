package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingErrorHandler. */
public final class ErrorFactory extends ProtoEncoderFactory {
    public ErrorFactory(int tag) {
        super(tag);
    }
}
