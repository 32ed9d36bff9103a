package unnamed;

/** Stands in for protobuf-lite's RawMessageInfo, named so in ProtoMessage2. */
public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
