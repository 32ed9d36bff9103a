package unnamed;

import java.io.IOException;

/** Stands in for firebase-encoders' ObjectEncoderContext: where an encoder adds its fields. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
