package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin's MatcherMatchResult under the name RegexMatch: a regex match over its java.util.regex matcher. */
public class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
