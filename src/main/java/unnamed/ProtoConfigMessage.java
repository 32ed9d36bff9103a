/*
 * Protobuf-lite style message whose dynamicMethod answers framework requests by integer code. Its
 * single default instance is registered with ProtoLiteBase when the class loads.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoLiteBase implements ProtoOrBuilder {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private int bitField0_;
    private int firstEnum_;
    private NestedConfig nestedField_;
    private int secondEnum_;
    private int thirdEnum_;
    private int fourthEnum_;
    private IndexedList entries_ = EmptyProtoList.EMPTY;
    private int intValue_ = -1;
    private String stringField_ = "";
    private ByteStringType bytesField_ = EmptyByteString.EMPTY;
    private String description_ = "";

    static {
        ProtoLiteBase.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase other) {
        // Code 1 returns the byte 1. Code 3 builds RawMessageInfo from the default instance and a
        // field table holding four enum verifiers and ConfigRecord. Code 4 returns a fresh
        // instance, 5 a DefaultInstanceInfo, and 6 the shared default; any other code returns
        // null.
        switch (method) {
            case 1: {
                return ((byte) 1);
            }
            case 3: {
                Object[] fieldInfo = new Object[]{"", "", EnumVerifiers.FIRST_ENUM_VERIFIER, "", ConfigRecord.class, "", "", "", "",
                        EnumVerifiers.SECOND_ENUM_VERIFIER, "", EnumVerifiers.THIRD_ENUM_VERIFIER, "", "", "",
                        EnumVerifiers.FOURTH_ENUM_VERIFIER};
                return new RawMessageInfo(ProtoConfigMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 4: {
                return new ProtoConfigMessage();
            }
            case 5: {
                return new DefaultInstanceInfo(ProtoConfigMessage.DEFAULT_INSTANCE, (byte) 24);
            }
            case 6: {
                return ProtoConfigMessage.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
