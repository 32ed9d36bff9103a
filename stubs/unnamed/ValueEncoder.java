package unnamed;

import java.io.IOException;

/** Stands in for firebase-encoders' ValueEncoder: writes a value as one primitive through a ValueWriter. */
public interface ValueEncoder {
    void encode(Object value, Object writer) throws IOException;
}
