/*
 * Value encoder that accepts nothing: encode always throws the exception PathBuilderKt.unsupported
 * builds from the value.
 */
package unnamed;

public final class UnsupportedValueEncoder implements ErrorHandler {
    public static final UnsupportedValueEncoder INSTANCE = new UnsupportedValueEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw PathBuilderKt.unsupported(value);
    }

    static {
        ProtoUtil.ensureValid(PathBuilderKt.property(ProtoType.class, new TypeEncoderFactory(1)));
    }
}
