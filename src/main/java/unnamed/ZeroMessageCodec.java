/*
 * Handler whose handle never returns normally: it throws the exception built by
 * PathBuilderKt.unsupported for any message. Class loading runs the annotation-map construction
 * once.
 */
package unnamed;

public final class ZeroMessageCodec implements ErrorHandler {
    public static final ZeroMessageCodec INSTANCE = new ZeroMessageCodec();

    @Override
    final public void handle(final Object message, Object encoder1) {
        throw PathBuilderKt.unsupported(message);
    }

    // Builds the nested tag mapping; the result is not kept
    static {
        final Class<ProtoField> fieldType = ProtoField.class;
        final Class<ProtoField> fieldType2 = ProtoField.class;
        // The innermost map holds ProtoFieldValue(1); it is wrapped with tag 2, then tag 3, and
        // the outer map goes to AnnotationMaps.finish.
        AnnotationMaps.finish(PathBuilderKt.mapOf(ProtoField.class,
                AnnotationMaps.withTag(PathBuilderKt.mapOf(fieldType2,
                        AnnotationMaps.withTag(PathBuilderKt.mapOf(fieldType, new ProtoFieldValue(1)), 2)), 3)));
    }
}
