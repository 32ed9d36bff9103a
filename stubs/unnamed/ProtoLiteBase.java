package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as the decompiled messages extend it: the
 * generated dynamicMethod answers per method number (1 is-initialized, 3 the message info, 4 a new
 * instance, 5 a builder, 6 the default instance), and each message class registers its default
 * instance when it loads.
 */
public abstract class ProtoLiteBase extends LiteMessage {
    private static final ConcurrentHashMap<Class<?>, ProtoLiteBase> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, ProtoLiteBase arg);

    @Override
    public Object runMethod(int method, Object arg) {
        return dynamicMethod(method, (ProtoLiteBase) arg);
    }

    public static void registerDefaultInstance(Class<?> messageClass, ProtoLiteBase defaultInstance) {
        DEFAULTS.put(messageClass, defaultInstance);
    }

    public static void registerDefault(Class<?> messageClass, ProtoLiteBase defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }
}
