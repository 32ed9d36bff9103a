/*
 * Protobuf-lite style message with one default instance, registered when the class loads.
 * dynamicMethod maps a method code to the initialization status, schema info, a new instance, a
 * builder or the shared default.
 */
package unnamed;

final public class ProtoMessage extends ProtoLiteBase
        implements ProtoOrBuilder {

    private int bitField;
    private long firstValue;
    private long secondValue;
    private long thirdValue;
    private String label = "";

    private static final ProtoMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, ProtoLiteBase arg) {
        // Codes are shifted down by one: code 1 returns byte 1, 3 the schema, 4 a new message, 5 a
        // builder, 6 the shared default, and code 2 or any other code returns null.
        switch ((i - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objs = new Object[]{"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);

            case 3:
                return new ProtoMessage();
            case 4:
                final ProtoMessageBuilder builder;
                builder = new ProtoMessageBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        final ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        // Registration runs once, during class initialization, right after the default is created.
        registerDefault(ProtoMessage.class, message);
    }
}
