package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), named so in ThrowingCallHandler. */
public final class RemoteCallTag extends ProtoEncoderFactory {
    public RemoteCallTag(int tag) {
        super(tag);
    }
}
