package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ExceptionThrower use for it. */
public final class ErrorSpec extends ProtoEncoderFactory {
    public ErrorSpec(int tag) {
        super(tag);
    }
}
