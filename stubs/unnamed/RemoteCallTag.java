package unnamed;

/** Stands in for AtProtobuf's built @Protobuf value (one field's tag), under the name ThrowingCallHandler use for it. */
public final class RemoteCallTag extends ProtoEncoderFactory {
    public RemoteCallTag(int tag) {
        super(tag);
    }
}
