// Part of the stand-in LifeDrive node: the Hprose encoding of the web API (POST /webapi/) that legacy
// accounts use; reads the request values and writes reply values (no dates, guids or references).
package nodeserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Hprose {
    private final byte[] bytes;
    private int pos;
    private final List<Object> refs = new ArrayList<>();
    private final List<List<String>> classes = new ArrayList<>();

    Hprose(byte[] bytes) {
        this.bytes = bytes;
    }

    int tag() {
        if (pos >= bytes.length) throw new IllegalArgumentException("incomplete hprose request");
        return bytes[pos++] & 0xff;
    }

    private String until(char end) {
        int start = pos;
        while (bytes[pos] != end) pos++;
        String s = new String(bytes, start, pos - start, StandardCharsets.UTF_8);
        pos++;
        return s;
    }

    private int count(char end) {
        String s = until(end);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** Reads a string of n UTF-16 units. */
    private String utf16(int units) {
        int start = pos;
        int n = 0;
        while (n < units) {
            int b = bytes[pos] & 0xff;
            int len = b < 0x80 ? 1 : b < 0xe0 ? 2 : b < 0xf0 ? 3 : 4;
            pos += len;
            n += len == 4 ? 2 : 1;
        }
        return new String(bytes, start, pos - start, StandardCharsets.UTF_8);
    }

    private void expect(char c) {
        if (tag() != c) throw new IllegalArgumentException("hprose: expected " + c);
    }

    Object read() {
        int t = tag();
        if (t >= '0' && t <= '9') return (long) (t - '0');
        switch (t) {
            case 'n': return null;
            case 'e': return "";
            case 't': return true;
            case 'f': return false;
            case 'i': case 'l': return Long.parseLong(until(';'));
            case 'd': return Double.parseDouble(until(';'));
            case 'N': return Double.NaN;
            case 'I': return tag() == '+' ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
            case 'u': return utf16(1);
            case 's': {
                String s = utf16(count('"'));
                expect('"');
                refs.add(s);
                return s;
            }
            case 'b': {
                int n = count('"');
                byte[] b = new byte[n];
                System.arraycopy(bytes, pos, b, 0, n);
                pos += n;
                expect('"');
                refs.add(b);
                return b;
            }
            case 'r': return refs.get(Integer.parseInt(until(';')));
            case 'a': {
                int n = count('{');
                List<Object> list = new ArrayList<>();
                refs.add(list);
                for (int i = 0; i < n; i++) list.add(read());
                expect('}');
                return list;
            }
            case 'm': {
                int n = count('{');
                Map<String, Object> map = new LinkedHashMap<>();
                refs.add(map);
                for (int i = 0; i < n; i++) map.put(String.valueOf(read()), read());
                expect('}');
                return map;
            }
            case 'c': {
                // The class name is read and dropped, so every 'o' object comes back as a plain
                // map of its fields, where Hprose readers can build an instance of the named
                // class.
                utf16(count('"'));
                expect('"');
                int n = count('{');
                List<String> keys = new ArrayList<>();
                for (int i = 0; i < n; i++) keys.add(String.valueOf(read()));
                expect('}');
                classes.add(keys);
                return read();
            }
            case 'o': {
                List<String> keys = classes.get(count('{'));
                Map<String, Object> map = new LinkedHashMap<>();
                refs.add(map);
                for (String k : keys) map.put(k, read());
                expect('}');
                return map;
            }
            // Dates ('D'), times ('T') and guids ('g') reach this line and throw in this stub,
            // though the Hprose format defines them.
            default: throw new IllegalArgumentException("hprose: unsupported tag " + (char) t);
        }
    }

    /** The rest of a list whose 'a' tag was just read by tag(). */
    List<Object> readListBody() {
        pos--;
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) read();
        return list;
    }

    static void write(ByteArrayOutputStream out, Object v) {
        if (v == null || v == JSONObject.NULL) {
            raw(out, "n");
        } else if (v instanceof Boolean) {
            raw(out, (Boolean) v ? "t" : "f");
        } else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            long n = ((Number) v).longValue();
            raw(out, n >= 0 && n <= 9 ? Long.toString(n) : (n == (int) n ? "i" : "l") + n + ";");
        } else if (v instanceof Number) {
            // In this stub NaN and the infinities come out as "dNaN;", "dInfinity;" and
            // "d-Infinity;", whereas Hprose writes them with the 'N' and 'I' tags that read()
            // accepts.
            raw(out, "d" + v + ";");
        } else if (v instanceof byte[]) {
            byte[] b = (byte[]) v;
            raw(out, "b" + (b.length == 0 ? "" : b.length) + "\"");
            out.write(b, 0, b.length);
            raw(out, "\"");
        } else if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            raw(out, "m" + (o.length() == 0 ? "" : o.length()) + "{");
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                write(out, k);
                write(out, o.opt(k));
            }
            raw(out, "}");
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            raw(out, "a" + (a.length() == 0 ? "" : a.length()) + "{");
            for (int i = 0; i < a.length(); i++) write(out, a.opt(i));
            raw(out, "}");
        } else {
            String s = String.valueOf(v);
            if (s.isEmpty()) raw(out, "e");
            else if (s.length() == 1) raw(out, "u" + s);
            else raw(out, "s" + s.length() + "\"" + s + "\"");
        }
    }

    static void raw(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
    }
}
