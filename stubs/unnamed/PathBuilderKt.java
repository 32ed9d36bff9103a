package unnamed;

/**
 * Stands in for the inlined path helpers of Compose's material icons (materialPath closing steps): each
 * records its commands on the PathBuilder.
 */
public final class PathBuilderKt {
    private PathBuilderKt() {
    }

    /** A generated hashCode step for a boolean field: (hash of value + hash) * factor. */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    // Firebase encoders' inlined field-table helpers, as the decompiled encoders spell them (see ProtoUtil).

    public static java.util.HashMap entry(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap annotate(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap withType(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap withNodeType(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap typeWith(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap chain(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap mapOf(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap property(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap bind(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static java.util.HashMap singletonProperties(Class<?> annotation, Object value) {
        return ProtoUtil.properties(annotation, value);
    }

    public static Object wrap(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static Object withDepth(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static Object projection(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    public static Object withTag(Object properties, int tag) {
        return ProtoUtil.nextField(properties, tag);
    }

    /** Fails on a value the caller cannot handle: throws the encoder's exception (callers also write `throw` before it). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static EncodingException unsupported(Object value) {
        throw ProtoUtil.unsupported(value);
    }

    public static EncodingException failure(Object value) {
        return ProtoUtil.unsupported(value);
    }

    public static EncodingException fail(Object value) {
        return ProtoUtil.unsupported(value);
    }

    public static EncodingException asThrowable(Object value) {
        return ProtoUtil.unsupported(value);
    }

    public static EncodingException toThrowable(Object value) {
        return ProtoUtil.unsupported(value);
    }

    public static EncodingException failureFor(Object value) {
        return ProtoUtil.unsupported(value);
    }

    /** From (x1, y) back along the row to x, then dy down, and closes the contour. */
    public static PathBuilder arcTo(PathBuilder builder, float x, float y, float dy) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        return builder.close();
    }

    /** Starts a contour at (x, y) and draws dx across and dy down. */
    public static PathBuilder arcToRelative(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        return builder.verticalLineToRelative(dy);
    }

    /** Kotlin's string template concatenation of three parts. */
    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Kotlin's string template concatenation of five parts. */
    public static String join(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    /** Kotlin's string template concatenation of three parts, under the name concat3. */
    public static String concat3(Object first, Object second, Object third) {
        return join(first, second, third);
    }

    /** Kotlin's string template concatenation of five parts, under the name concat5. */
    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return join(first, second, third, fourth, fifth);
    }

    /** A data class hashCode step over a float field, (hash + field) * multiplier, under the name combine. */
    public static int combine(float value, int hash, int multiplier) {
        return HashUtils.mixFloat(value, hash, multiplier);
    }

    /** The same hashCode step under the name mixFloatHash. */
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return HashUtils.mixFloat(value, hash, multiplier);
    }
}
