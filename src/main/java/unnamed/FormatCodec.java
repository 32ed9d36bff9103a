/*
 * Encodes a FormatMessage by writing its format value under one shared field descriptor named
 * "format", whose annotation map holds a ProtoField value of 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatCodec implements ErrorHandler {
    final public static FormatCodec INSTANCE = new FormatCodec();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    @Override
    final public void handle(final Object message, Object encoder1) throws IOException {
        // Both casts are unchecked, so a message or encoder of another type throws
        // ClassCastException.
        final FormatMessage formatMessage = (FormatMessage) message;
        final ObjectEncoderContext encoder = (ObjectEncoderContext) encoder1;

        encoder.add(FORMAT_DESCRIPTOR, formatMessage.format);
    }

    static {
        final HashMap codecMap = PathBuilderKt.mapOf(ProtoField.class, new ProtoFieldValue(1));

        FORMAT_DESCRIPTOR = new FieldDescriptor("format", AnnotationMaps.freeze(codecMap));
    }
}
