package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for firebase-encoders' field-table helpers that R8 inlined into the encoders: a field's
 * properties map (annotation type to annotation value), the next field's tag, the frozen copy a
 * FieldDescriptor keeps, and the error for a value no encoder takes.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** One field's properties: the annotation type mapped to its value. */
    public static HashMap properties(Class<?> annotation, Object value) {
        HashMap map = new HashMap();
        map.put(annotation, value);
        return map;
    }

    /** The field after the one whose properties are given: its @Protobuf value with the given tag. */
    public static Object nextField(Object properties, int tag) {
        return new ProtoEncoderFactory(tag);
    }

    /** An unmodifiable copy, as FieldDescriptor keeps its properties. */
    public static Map copyOf(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Same as copyOf; the encoders call it to check a field table once at class load. */
    public static Map ensureValid(Map properties) {
        return copyOf(properties);
    }

    /** The error for a value that no encoder is registered for. */
    public static EncodingException unsupported(Object value) {
        return new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
