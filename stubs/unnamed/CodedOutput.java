// Stands in for protobuf-lite's CodedOutputStream writer under the name CodedOutput: tags and varints into a buffer,
// and the wrapper nested messages are written back through.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class CodedOutput {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            buffer.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }
}
