package unnamed;

import java.util.regex.Pattern;

/** Stands in for kotlin.text.Regex as the code reads it: the compiled pattern it wraps. */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
