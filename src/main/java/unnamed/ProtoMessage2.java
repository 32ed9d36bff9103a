/*
 * A lite protocol message with a body, a header, a footer, an int version and a bit field, whose
 * runtime behavior is answered by number through dynamicMethod. The static block creates the
 * single default instance and registers it with ProtoLiteBase when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoLiteBase
        implements ProtoOrBuilder {
    private int bitField;
    private MessageBody body;
    private GeneratedMessageType header;
    private MessageFooter footer;
    private int version;

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg) {
        // The switch works on method minus one: 1 returns the byte 1, 3 returns schema info, 4 a
        // new empty message, 5 default-instance info and 6 the default instance; 2 and all other
        // numbers return null.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = {
                        "",
                        "",
                        FieldNames.names,
                        "",
                        "",
                        ""};
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3 -> {
                return new ProtoMessage2();
            }
            case 4 -> {
                return new DefaultInstanceInfo(DEFAULT_INSTANCE, (byte) 15);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }
}
