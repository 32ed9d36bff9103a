package unnamed;

import java.io.IOException;

/**
 * Stands in for firebase-encoders' ObjectEncoder: writes one value's fields to an encoder context.
 * The decompiled encoders spell its one method five ways (encode, handle, fail, accept,
 * throwError); each spelling passes on to the next, so whichever one an encoder overrides is the
 * one that runs.
 */
public interface ErrorHandler {
    default void encode(Object value, Object context) throws IOException {
        handle(value, context);
    }

    default void handle(Object value, Object context) throws IOException {
        fail(value, context);
    }

    default void fail(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object value, Object context) throws IOException {
        throwError(value, context);
    }

    default void throwError(Object value, Object context) throws IOException {
        throw ProtoUtil.unsupported(value);
    }
}
