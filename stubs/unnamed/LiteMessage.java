package unnamed;

/** Stands in for protobuf-lite's GeneratedMessageLite: the default instance of a message class and its dynamic method. */
public abstract class LiteMessage {
    /** Reads the class's DEFAULT_INSTANCE field, as generated lite messages keep it. */
    public static LiteMessage defaultInstance(Class<? extends LiteMessage> messageClass) {
        try {
            java.lang.reflect.Field field = messageClass.getDeclaredField("DEFAULT_INSTANCE");
            field.setAccessible(true);
            return (LiteMessage) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to get default instance for: " + messageClass.getName(), e);
        }
    }

    /** The generated dispatch: method 3 answers the message's schema. */
    public abstract Object runMethod(int method, Object arg);
}
