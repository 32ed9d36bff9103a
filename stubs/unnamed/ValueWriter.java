package unnamed;

import java.io.IOException;

/** Stands in for firebase-encoders' ValueEncoderContext interface: the one primitive a ValueEncoder writes. */
public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(Boolean value) throws IOException;
}
