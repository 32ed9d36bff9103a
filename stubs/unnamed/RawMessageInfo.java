package unnamed;

/** Stands in for protobuf-lite's RawMessageInfo: a message's default instance and its encoded field layout. */
public class RawMessageInfo implements MessageSchema {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
