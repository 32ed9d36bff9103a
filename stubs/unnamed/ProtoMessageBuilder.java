package unnamed;

/** Stands in for protobuf-lite's generated builder of ProtoMessage. */
public final class ProtoMessageBuilder extends DefaultInstanceInfo {
    public ProtoMessageBuilder(ProtoLiteBase defaultInstance) {
        super(defaultInstance, (byte) 0);
    }
}
