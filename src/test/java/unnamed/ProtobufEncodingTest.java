package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The protobuf wire rules of the encoder the logging encoders write through. */
public class ProtobufEncodingTest {
    private static byte[] encode(String name, int tag, Object value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(out, new HashMap(), new HashMap());
        encoder.add(new FieldDescriptor(name, ProtoUtil.copyOf(ProtoUtil.properties(Protobuf.class, new ProtoEncoderFactory(tag)))), value);
        return out.toByteArray();
    }

    @Test
    public void stringsAreLengthDelimitedInUtf8Bytes() throws Exception {
        // Tag 5, wire type 2 gives key 42; "é" is one char but two bytes.
        assertArrayEquals(new byte[] {42, 3, 'a', (byte) 0xC3, (byte) 0xA9}, encode("text", 5, "aé"));
    }

    @Test
    public void numbersAreVarintsAndDefaultsAreDropped() throws Exception {
        // 300 is 0xAC 0x02 as a varint.
        assertArrayEquals(new byte[] {8, (byte) 0xAC, 2}, encode("count", 1, 300));
        assertArrayEquals(new byte[0], encode("count", 1, 0));
        assertArrayEquals(new byte[0], encode("text", 1, ""));
    }

    @Test
    public void mapEntriesAreNestedMessagesOfKeyAndValue() throws Exception {
        Map map = new LinkedHashMap();
        map.put("k", 1);
        // Field 2, wire type 2, length 5: key (tag 1) "k", value (tag 2) 1.
        assertArrayEquals(new byte[] {18, 5, 10, 1, 'k', 16, 1}, encode("entries", 2, map));
    }

    @Test
    public void aFieldWithoutProtobufConfigIsRefused() throws Exception {
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(new ByteArrayOutputStream(), new HashMap(), new HashMap());
        try {
            encoder.add(new FieldDescriptor("bare", Collections.emptyMap()), "x");
            fail("a field with no @Protobuf tag was encoded");
        } catch (EncodingException e) {
            assertEquals("Field has no @Protobuf config", e.getMessage());
        }
    }

    @Test
    public void aValueWithNoEncoderIsRefused() throws Exception {
        try {
            encode("thing", 1, new Object());
            fail("a value with no encoder was encoded");
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
        }
    }
}
