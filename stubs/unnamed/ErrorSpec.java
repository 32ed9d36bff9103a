package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ExceptionThrower. */
public final class ErrorSpec extends ProtoEncoderFactory {
    public ErrorSpec(int tag) {
        super(tag);
    }
}
