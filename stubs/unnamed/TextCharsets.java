package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for kotlin.text.Charsets under the name TextCharsets: standard is UTF-8. */
public final class TextCharsets {
    public static final Charset standard = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
