package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ThrowingErrorHandler use for it. */
public final class ErrorFactory extends ProtoEncoderFactory {
    public ErrorFactory(int tag) {
        super(tag);
    }
}
