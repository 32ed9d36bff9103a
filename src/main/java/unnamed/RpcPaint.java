/*
 * Serves two unrelated roles chosen by the constructor. Built from bytes, it is a
 * recursive-descent reader of a tagged RPC reply: readValue dispatches on one tag byte, reads
 * lengths and numbers with readDecimal and readString, and builds JSONArray and JSONObject trees.
 * The shader and colorFilter fields then hold two shared lists: every string, blob, array and
 * object in read order, for back-references, and key lists for object prototypes. Built from a
 * Paint, the setters and getters translate small integer codes to Paint settings, and position
 * caches the blend mode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Either a cursor over the bytes of a tagged RPC reply or a thin wrapper around a {@link Paint},
 * depending on the constructor used.
 *
 * <p>The RPC wire format uses the tag characters 0-9, n, e, t, f, i, l, d, u, s, b, r, a, m, c and
 * o, with the separators {, }, ; and ".
 */
public final class RpcPaint {
  /**
   * Holds a byte array, a Paint or an RpcTarget depending on the constructor; each method casts
   * it, so calling a paint method on a byte-backed instance throws ClassCastException.
   */
  public final Object target;

  /**
   * Read offset into the bytes when parsing; last applied blend mode when wrapping a Paint.
   */
  public int position;

  public Object shader;

  public Object colorFilter;

  public RpcPaint(byte[] bytes) {
    this.target = bytes;
    shader = new ArrayList<>();
    colorFilter = new ArrayList<>();
  }

  /**
   * Returns the next byte as 0 to 255 and advances; at the end it raises without moving position
   * and yields 0 if the raise returns.
   */
  public int readByte() {
    int current = this.position;
    byte[] bytes = (byte[]) this.target;
    if (current < bytes.length) {
      this.position = current + 1;
      return bytes[current] & 0xff;
    }
    Notifier.raise(StringResources.format("Incomplete RPC reply", new Object[0]));
    return 0;
  }

  /**
   * An empty field yields 0; for input 12" it returns 12 with position past the quote. Values must
   * lie in 0 to 16777216, and non-digit text makes parseInt throw.
   */
  public int readDecimal(char terminator) {
    String text = readString(terminator);
    int value;
    if (text.length() == 0) {
      value = 0;
    } else {
      value = Integer.parseInt(text);
    }
    if (value >= 0 && value < 16777217) {
      return value;
    }
    Checks.fail("Check failed.");
    return 0;
  }

  public void expectChar(char expected) {
    // The byte is consumed whether or not it matches.
    if (readByte() == expected) {
      return;
    }
    Notifier.raise(StringResources.format("Invalid RPC reply", new Object[0]));
  }

  /**
   * Codes are 0 butt, 1 round, 2 square, matching setStrokeCap; a null cap reads as 0.
   */
  public int getStrokeCap() {
    Paint.Cap strokeCap = ((Paint) target).getStrokeCap();
    if (strokeCap == null) {
      return 0;
    }
    switch (strokeCap) {
      case BUTT:
        return 0;
      case ROUND:
        return 1;
      case SQUARE:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * Codes are 0 miter, 1 round, 2 bevel, matching setStrokeJoin.
   */
  public int getStrokeJoin() {
    Paint.Join strokeJoin = ((Paint) target).getStrokeJoin();
    if (strokeJoin == null) {
      return 0;
    }
    switch (strokeJoin) {
      case MITER:
        return 0;
      case BEVEL:
        return 2;
      case ROUND:
        return 1;
      default:
        return 0;
    }
  }

  /**
   * Scales 0 to 1 into 0 to 255 with round-half-even, so 0.5 gives 127.5 and then 128.
   */
  public void setAlpha(float alpha) {
    ((Paint) target).setAlpha((int) (float) Math.rint(alpha * 255.0F));
  }

  public void setBlendMode(int blendMode) {
    // Skips the native call when the code equals the one cached in position.
    if (this.position == blendMode) {
      return;
    }
    this.position = blendMode;
    Paint paint = (Paint) this.target;
    NativePaintOps.INSTANCE.setBlendMode(paint, blendMode);
  }

  public void setColor(long color) {
    Paint paint = (Paint) this.target;
    NativePaintOps.INSTANCE.setColor(paint, color);
  }

  public void setColorFilter(ColorFilterRef filter) {
    this.colorFilter = filter;
    ((Paint) target).setColorFilter(filter != null ? filter.nativeFilter : null);
  }

  /**
   * Any nonzero quality turns bitmap filtering on.
   */
  public void setFilterQuality(int quality) {
    ((Paint) target).setFilterBitmap(!(quality == 0));
  }

  public void setShader(Shader shader) {
    this.shader = shader;
    ((Paint) target).setShader(shader);
  }

  /**
   * Codes outside 0 to 2 fall back to BUTT.
   */
  public void setStrokeCap(int cap) {
    ((Paint) target)
        .setStrokeCap(cap == 2 ? Paint.Cap.SQUARE
            : cap == 1 ? Paint.Cap.ROUND : cap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
  }

  /**
   * Codes outside 0 to 2 fall back to MITER.
   */
  public void setStrokeJoin(int join) {
    ((Paint) target)
        .setStrokeJoin(join == 0 ? Paint.Join.MITER
            : join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
  }

  public void setStrokeWidth(float width) {
    ((Paint) target).setStrokeWidth(width);
  }

  /**
   * Only code 1 selects STROKE; every other value gives FILL.
   */
  public void setStyle(int style) {
    ((Paint) target).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
  }

  /** Reads up to the terminator, returns the text before it and skips the terminator. */
  public String readString(char terminator) {
    // For 42;x with terminator ; it returns 42 and leaves position on x. With no terminator,
    // position ends at the array length and the check fails.
    int startOffset = this.position;
    int end;
    byte[] bytes;
    while (true) {
      end = this.position;
      bytes = (byte[]) this.target;
      if (end >= bytes.length || bytes[end] == terminator) {
        break;
      }
      end++;
      this.position = end;
    }
    if (end < bytes.length) {
      String text = new String(ByteArrays.copyRange(bytes, startOffset, end), Charsets.UTF_8);
      this.position++;
      return text;
    }
    Checks.fail("Check failed.");
    return null;
  }

  /** Reads a UTF-8 string whose length is given in UTF-16 code units. */
  public String readUtf8(int targetOffset) {
    // Each lead byte decides how many continuation bytes follow, each checked for the 10xxxxxx
    // pattern. For example, é takes two bytes but counts as one unit.
    int startOffset = this.position;
    int offset;
    int units;
    for (offset = 0; offset < targetOffset; offset += units) {
      int a1 = readByte();
      int nrUtf8Bytes;
      if (a1 < 0x80) {
        nrUtf8Bytes = 1;
      } else if ((a1 & 0xE0) == 0xC0) {
        nrUtf8Bytes = 2;
      } else if ((a1 & 0xF0) == 0xE0) {
        nrUtf8Bytes = 3;
      } else if ((a1 & 0xF8) == 0xF0) {
        nrUtf8Bytes = 4;
      } else {
        Notifier.notifyError(StringResources.format("Invalid UTF-8", new Object[0]));
        return null;
      }

      for (int k = 1; k < nrUtf8Bytes; ++k) {
        int continuationByte = readByte();
        if ((continuationByte & 0xC0) != 0x80) {
          Checks.fail("Check failed.");
          return null;
        }
      }

      // A four-byte sequence is a surrogate pair, i.e. two UTF-16 code units
      units = nrUtf8Bytes == 4 ? 2 : 1;
    }

    // A four-byte sequence adds two units, so it overshoots when only one unit was left.
    if (offset != targetOffset) {
      Checks.fail("Check failed.");
      return null;
    }

    // Decodes the raw slice that was just validated, from start to the current position.
    byte[] bytes = ByteArrays.copyRange((byte[]) target, startOffset, this.position);
    return new String(bytes, Charsets.UTF_8);
  }

  /**
   * Each nested value is read at depth + 1, and reaching 64 stops the recursion.
   */
  public Object readValue(int depth) {
    try {
      List<List<String>> schema = (List) colorFilter;
      List<Object> collected = (List) shader;
      if (depth >= 64) {
        Notifier.raise(StringResources.format("RPC nesting limit exceeded", new Object[0]));
        return null;
      }

      char tag = (char) readByte();
      // Tags 0 to 9 are single-digit integers stored inline, since : follows 9.
      if ('0' <= tag && tag < ':') {
        int digit = Character.digit((int) tag, 10);
        if (digit < 0) {
          throw new IllegalArgumentException("Char " + tag + " is not a decimal digit");
        }
        return digit;
      } else if (tag == 'n') {
        return null;
      } else if (tag == 'e') {
        return "";
      } else if (tag == 't') {
        return Boolean.TRUE;
      } else if (tag == 'f') {
        return Boolean.FALSE;
      } else if (tag == 'i' || tag == 'l') {
        // Both i and l produce a Long parsed up to the semicolon.
        return Long.parseLong(readString(';'));
      } else if (tag == 'd') {
        return Double.parseDouble(readString(';'));
      } else if (tag == 'u') {
        // Reads exactly one UTF-16 unit with no quotes and does not record it for back-references.
        return readUtf8(1);
      } else if (tag == 's') {
        // Wire form is s3"abc", giving abc; the string is recorded so a later r tag can refer to
        // it.
        int length = readDecimal('"');
        String result = readUtf8(length);
        expectChar('"');
        collected.add(result);
        return result;
      } else if (tag == 'b') {
        // Length of blob
        int length = readDecimal('"');

        // Read the blob
        byte[] bytes = (byte[]) this.target;
        // The declared length is checked against the bytes left before copying.
        int remainingLength = bytes.length - position;
        if (length > remainingLength) {
          Checks.fail("Check failed.");
          return null;
        }
        byte[] blob = ByteArrays.copyRange(bytes, position, position + length);
        position += length;

        // Read final quote
        expectChar('"');

        collected.add(blob);
        return blob;
      } else if (tag == 'r') {
        // Index of reference
        String referenceText = readString(';');
        // Indexes the shared list in the order strings, blobs, arrays and objects were first met;
        // a bad index throws and is rethrown unchanged.
        int referenceIndex = Integer.parseInt(referenceText);

        // Return existing object
        return collected.get(referenceIndex);
      } else if (tag == 'a') {
        int size = readDecimal('{');
        JSONArray array = new JSONArray();
        // Recorded before its children so it gets a lower index than they do.
        collected.add(array);
        for (int i = 0; i < size; i++) {
          Object value = readValue(depth + 1);
          if (value == null) {
            // Stored as JSON null so the element count still matches size.
            value = JSONObject.NULL;
          }
          array.put(value);
        }
        expectChar('}');
        return array;
      } else if (tag == 'm') {
        int size = readDecimal('{');
        JSONObject object = new JSONObject();
        collected.add(object);
        for (int i = 0; i < size; i++) {
          // Keys are read as full values and turned into text, so a digit tag 5 gives "5" and n
          // gives "null".
          String key = String.valueOf(readValue(depth + 1));
          Object value = readValue(depth + 1);
          if (value instanceof byte[]) {
            // JSON has no binary type, so blobs become Base64 text.
            value = Base64.getEncoder().encodeToString((byte[]) value);
          } else if (value == null) {
            value = JSONObject.NULL;
          }
          object.put(key, value);
        }
        expectChar('}');
        return object;
      } else if (tag == 'c') {
        // Object prototype key, which is not kept
        readUtf8(readDecimal('"'));
        expectChar('"');

        // List of all keys for the object prototype
        int size = readDecimal('{');

        // The key count comes from the wire, and each key is read as a value.
        List<String> keys = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          String key = String.valueOf(readValue(depth + 1));
          keys.add(key);
        }
        schema.add(keys);

        expectChar('}');

        // Key list added to the list of object prototypes. However, an object always needs to follow.
        return readValue(depth);
      } else if (tag == 'o') {
        // Object prototype
        int prototypeIndex = readDecimal('{');
        // An out-of-range index gives null here instead of throwing.
        List<String> keys = (List<String>) CollectionsKt.getOrNull(schema, prototypeIndex);
        if (keys == null) {
          Notifier.raise(StringResources.format("Invalid RPC reply", new Object[0]));
          return null;
        }

        JSONObject object = new JSONObject();
        collected.add(object);

        // No count is sent; the prototype's key list fixes how many values are read and their
        // order.
        for (String key : keys) {
          Object value = readValue(depth + 1);
          if (value instanceof byte[]) {
            value = Base64.getEncoder().encodeToString((byte[]) value);
          } else if (value == null) {
            value = JSONObject.NULL;
          }
          object.put(key, value);
        }
        expectChar('}');

        return object;
      } else {
        // Any tag not handled above is reported here.
        Notifier.raise(StringResources.format("Unsupported RPC reply tag: {0}", new Object[] {tag}));
        return null;
      }
    } catch (Throwable thrown) {
      // Passes any Throwable on unwrapped; sneakyThrow never returns, and the throw only satisfies
      // the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Leaves shader and colorFilter null until the setters run.
   */
  public RpcPaint(Paint paint) {
    this.target = paint;
    // Initial blend mode
    position = 3;
  }

  /**
   * Fills the fields with the connection, codec and target instead of parser state.
   */
  public RpcPaint(int position, RpcConnection connection, RpcCodec codec, RpcTarget rpcTarget) {
    this.target = rpcTarget;
    this.position = position;
    this.shader = connection;
    this.colorFilter = codec;
  }

  /**
   * The unchecked cast to T is erased, so a checked exception escapes without being declared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
