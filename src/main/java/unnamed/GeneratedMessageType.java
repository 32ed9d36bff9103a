/*
 * Protobuf-lite style message type with one shared default instance, which is registered with
 * ProtoLiteBase when the class loads. The message fields are not read or written anywhere in this
 * class. The runtime reaches them through the schema info built in dynamicMethod, which also hands
 * out new instances, builders and the default instance.
 */
package unnamed;

public final class GeneratedMessageType
        extends ProtoLiteBase
        implements ProtoOrBuilder {

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it and registration never sees null.
     */
    private static final GeneratedMessageType DEFAULT_INSTANCE =
            new GeneratedMessageType();

    private int bitField0;
    private int bitField1;
    private HeaderMessage header;
    private SettingsMessage settings;
    private CursorMessage cursor;
    private ScheduleMessage schedule;
    private ProtoConfigMessage profile;
    private SessionMessage session;
    private AccountMessage account;
    private PolicyMessage policy;
    private LimitsMessage limits;
    private KeyMessage primaryKey;
    private KeyMessage secondaryKey;
    private KeyMessage tertiaryKey;
    private boolean enabled;
    private StatusMessage status;
    private boolean verified;
    private MetadataMessage metadata;
    private DetailsMessage details;

    private int memoizedHashCode = -1;

    @java.lang.Override
    public final Object dynamicMethod(
            int method,
            ProtoLiteBase arg0) {
        // The method code is shifted down by one before dispatch. Method 1 returns the byte 1, 3
        // returns the schema info, 4 a fresh empty message, 5 a builder over the default instance
        // and 6 the default instance itself. Any other value, including 2 and 7, falls through to
        // null.
        switch (method - 1) {
            case 2:

                // The schema array has 21 slots, and only slot 2 holds something other than an
                // empty string.
                Object objects[] = new Object[21];
                objects[0] = "";
                objects[1] = "";
                objects[2] = FieldNames.fieldType;
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";

                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );

            case 0:
                return (byte) 1;

            case 4:
                return new GeneratedMessageTypeBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 3:
                return new GeneratedMessageType();
            default:
                break;
        }
        return null;
    }

    static {
        // Registering here makes the default instance known to ProtoLiteBase as soon as the class
        // loads, before any dynamicMethod call can ask for it.
        ProtoLiteBase.registerDefaultInstance(
                GeneratedMessageType.class,
                DEFAULT_INSTANCE);
    }
}
