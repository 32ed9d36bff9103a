/*
 * Writes objects to a stream in protobuf wire format, choosing each value's encoding from its
 * runtime type and from the field's Protobuf annotation, which gives the tag and integer style.
 * encodeObject handles strings, bytes, numbers, booleans, collections, maps and enums itself, and
 * passes other types to encoders registered by class. Nested messages go through encodeNested. It
 * briefly swaps the shared output field for a byte counter to learn the length prefix, then
 * restores it. Every tag and length is written by writeVarInt32 or writeVarInt64.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR = new FieldDescriptor("key", ProtoUtil.copyOf(PathBuilderKt.singletonProperties(Protobuf.class, new ProtoEncoderFactory(1))));
    public static final FieldDescriptor VALUE_DESCRIPTOR = new FieldDescriptor("value", ProtoUtil.copyOf(PathBuilderKt.singletonProperties(Protobuf.class, new ProtoEncoderFactory(2))));
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder((byte) 3);
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this, (byte) 1);
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public OutputStream output;

    public ProtobufDataEncoder(ByteArrayOutputStream stream, HashMap objectEncoders, HashMap valueEncoders) {
        this.output = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Reads the tag from the field's Protobuf annotation. A field without one throws
     * EncodingException.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return annotation.tag();
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Top-level adds skip default values: empty strings and byte arrays, zero numbers and
        // false.
        encodeObject(field, value, true);
        return this;
    }

    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        // Strings use wire type 2: key, byte length, then the UTF-8 bytes. For tag 3 the key is (3
        // << 3) | 2 = 26.
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.output.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                // Each element is written with its own key. skipDefault false keeps zeros and
                // empty strings inside the list.
                encodeObject(field, item, false);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Every map entry becomes a separate length-delimited record under this field,
                // written even when it encodes to nothing.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        }
        if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (skipDefault && doubleValue == 0.0) {
                return;
            }
            // Doubles take wire type 1 and are tested before Number, so they are not truncated to
            // a long.
            writeVarInt32((getFieldNumber(field) << 3) | 1);
            OutputStream outputStream = this.output;
            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            order.putDouble(doubleValue);
            outputStream.write(order.array());
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Floats take wire type 5, written as four little-endian bytes.
            writeVarInt32((getFieldNumber(field) << 3) | 5);
            OutputStream outputStream2 = this.output;
            ByteBuffer order2 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            order2.putFloat(floatValue);
            outputStream2.write(order2.array());
            return;
        }
        if (value instanceof Number) {
            // Remaining Number types, such as Integer or Long, all go through longValue and
            // encodeLong.
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(field) << 3) | 2);
            writeVarInt32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type is not matched.
        // Object encoders are tried before value encoders.
        ErrorHandler objectEncoder = (ErrorHandler) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, value, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // One context instance is reused, so its fields are reset before each value encoder
            // runs.
            ValueEncoderContext context = this.valueEncoderContext;
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return;
        }
        if (value instanceof ProtoEnum) {
            // Enums always skip their zero value, whatever skipDefault says, so number or ordinal
            // 0 is never written.
            encodeInt(field, ((ProtoEnum) value).getNumber(), true);
        } else if (value instanceof Enum) {
            encodeInt(field, ((Enum) value).ordinal(), true);
        } else {
            // Types that nothing else handles reach UnsupportedObjectEncoder, which throws.
            encodeNested(UnsupportedObjectEncoder.INSTANCE, field, value, skipDefault);
        }
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The ordinal of the annotation's intEncoding picks the style: 0 plain varint, 1 zigzag
        // varint, 2 four fixed bytes under wire type 5. Any other ordinal writes nothing.
        int ordinal = annotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarInt32(annotation.tag() << 3);
            writeVarInt32(value);
            return;
        }
        if (ordinal == 1) {
            // ZigZag encoding
            writeVarInt32(annotation.tag() << 3);
            // For example, -1 becomes (-2) ^ (-1) = 1, 1 becomes 2 and -2 becomes 3, so small
            // negatives stay short.
            writeVarInt32((value + value) ^ (value >> 31));
        } else if (ordinal == 2) {
            writeVarInt32((annotation.tag() << 3) | 5);
            OutputStream outputStream = this.output;
            ByteBuffer order = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            order.putInt(value);
            outputStream.write(order.array());
        }
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        // Like add, this skips a zero value.
        encodeLong(field, value, /* skipDefault= */ true);
        return this;
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = annotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarInt32(annotation.tag() << 3);
            writeVarInt64(value);
            return;
        }
        if (ordinal == 1) {
            // ZigZag encoding
            writeVarInt32(annotation.tag() << 3);
            // The same mapping on 64 bits: -3 becomes (-6) ^ (-1) = 5.
            writeVarInt64((value + value) ^ (value >> 63));
        } else if (ordinal == 2) {
            // Fixed longs use wire type 1 and eight little-endian bytes.
            writeVarInt32((annotation.tag() << 3) | 1);
            OutputStream outputStream = this.output;
            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
            order.putLong(value);
            outputStream.write(order.array());
        }
    }

    // Encodes once into a counting stream to learn the length, then writes tag, length and message.
    public final void encodeNested(ErrorHandler encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        long length;
        try (ByteCountingStream countingStream = new ByteCountingStream((byte) 1)) {
            countingStream.count = 0L;
            OutputStream outputStream = this.output;
            this.output = countingStream;
            try {
                encoder.encode(value, this);
            } finally {
                // The finally restores the real stream even if the encoder throws, so later writes
                // are not lost in the counter.
                this.output = outputStream;
            }
            length = countingStream.count;
        }
        // A nested value that writes zero bytes is dropped entirely when defaults are skipped. Map
        // entries, passed false, still get a key and a zero length.
        if (skipDefault && length == 0L) {
            return;
        }
        writeVarInt32((getFieldNumber(field) << 3) | 2);
        writeVarInt64(length);
        // The encoder runs a second time against the real stream, so it must write the same bytes
        // as in the counting pass.
        encoder.encode(value, this);
    }

    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            int i = value & 127;
            // Seven bits go out per byte, lowest group first, with bit 128 marking that more bytes
            // follow. The >>> shift makes negatives end after five bytes. For example, 300 gives
            // 172 (44 | 128) and then 2.
            if ((value & (~127)) == 0) {
                this.output.write(i);
                return;
            } else {
                this.output.write(i | 128);
                value >>>= 7;
            }
        }
    }

    public final void writeVarInt64(long value) throws IOException {
        while (true) {
            int i = (int) value;
            // The same scheme over 64 bits, using up to ten bytes. The int cast only supplies the
            // low seven bits each round.
            if ((value & (~127)) == 0) {
                this.output.write(i & 127);
                return;
            } else {
                this.output.write((i & 127) | 128);
                value >>>= 7;
            }
        }
    }
}
