/*
 * Fallback object encoder that rejects every value by throwing the exception
 * PathBuilderKt.unsupported builds for it.
 */
package unnamed;

public final class UnsupportedObjectEncoder implements ErrorHandler {
    public static final UnsupportedObjectEncoder INSTANCE = new UnsupportedObjectEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // Reaching this means no other encoder handled the value's type.
        throw PathBuilderKt.unsupported(value);
    }

    static {
        ProtoUtil.ensureValid(PathBuilderKt.property(ProtoType.class, PathBuilderKt.withTag(PathBuilderKt.property(ProtoType.class, PathBuilderKt.withTag(PathBuilderKt.property(ProtoType.class, new TypeEncoderFactory(1)), 2)), 3)));
    }
}
