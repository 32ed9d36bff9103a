/*
 * Unlike the library class, which resets encoded, field and skipDefault through resetContext, this
 * stub leaves them as public fields.
 */
package unnamed;

import java.io.IOException;

/**
 * Stands in for firebase-encoders-proto's ProtobufValueEncoderContext: lets a ValueEncoder write one
 * value into the field the ProtobufDataEncoder set, once per value.
 */
public final class ValueEncoderContext implements ValueWriter {
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;
    public final ProtobufDataEncoder encoder;
    public final byte kind;

    public ValueEncoderContext(ProtobufDataEncoder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    private void checkNotUsed() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueWriter writeString(String value) throws IOException {
        checkNotUsed();
        encoder.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueWriter writeBoolean(Boolean value) throws IOException {
        checkNotUsed();
        encoder.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }
}
