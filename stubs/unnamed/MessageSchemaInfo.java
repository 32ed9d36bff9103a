package unnamed;

/** Stands in for protobuf-lite's RawMessageInfo, named so in ProtoMessage and GeneratedMessageType. */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
