package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder (the generated builders merged as
 * DefaultInstanceInfo): built on a message's default instance, it edits a new instance of it.
 */
public class DefaultInstanceInfo {
    public final ProtoLiteBase defaultInstance;
    public final byte kind;
    public ProtoLiteBase instance;

    public DefaultInstanceInfo(ProtoLiteBase defaultInstance, byte kind) {
        this.defaultInstance = defaultInstance;
        this.kind = kind;
        this.instance = (ProtoLiteBase) defaultInstance.dynamicMethod(4, null);
    }
}
