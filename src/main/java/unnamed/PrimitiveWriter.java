/*
 * Writes a string or a boolean to a ValueWriter, using two shared instances chosen by kind.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements ValueEncoder {
    public static final PrimitiveWriter STRING = new PrimitiveWriter((byte) 0);
    public static final PrimitiveWriter BOOLEAN = new PrimitiveWriter((byte) 1);
    public final byte kind;

    public PrimitiveWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                ValueWriter writer = (ValueWriter) obj2;
                writer.writeString(str);
                return;
            }
            // Any kind other than 0 writes a boolean. A value of the wrong type fails the cast
            // with an exception.
            default: {
                Boolean value = (Boolean) obj;
                ValueWriter writer = (ValueWriter) obj2;
                writer.writeBoolean(value);
                return;
            }
        }
    }
}
