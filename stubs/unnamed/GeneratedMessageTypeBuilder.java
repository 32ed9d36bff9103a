package unnamed;

/** Stands in for protobuf-lite's generated builder of GeneratedMessageType. */
public final class GeneratedMessageTypeBuilder extends DefaultInstanceInfo {
    public GeneratedMessageTypeBuilder(ProtoLiteBase defaultInstance) {
        super(defaultInstance, (byte) 0);
    }
}
