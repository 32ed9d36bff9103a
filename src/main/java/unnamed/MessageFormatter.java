package unnamed;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Localizes the app's English texts and fills their {0}, {1}... placeholders. The table comes from
 * assets/translations.json and is keyed by language, then by the English text:
 * {"de": {"Files": "Dateien", "Approved {0} files.": "{0} Dateien genehmigt."}}. A language tag
 * with a region ("pt-BR") is tried before its language ("pt"). A text without a translation is
 * used as written.
 */
public final class MessageFormatter {
    /** Set by LifeDriveApplication.attachBaseContext before any provider or screen runs. */
    public static volatile Context context;
    public static volatile JSONObject translations = new JSONObject();

    private MessageFormatter() {
    }

    public static String format(String text, Object... args) {
        String pattern = translate(text);
        // Kotlin callers that pass arrayOf(...) without a spread hand over one array.
        if (args != null && args.length == 1 && args[0] instanceof Object[]) {
            args = (Object[]) args[0];
        }
        if (args == null || args.length == 0) {
            return pattern;
        }
        StringBuilder out = new StringBuilder(pattern.length() + 16);
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if (c == '{') {
                int close = pattern.indexOf('}', i + 1);
                if (close > i + 1) {
                    String index = pattern.substring(i + 1, close);
                    if (index.chars().allMatch(Character::isDigit) && index.length() < 4) {
                        int n = Integer.parseInt(index);
                        if (n < args.length) {
                            out.append(String.valueOf(args[n]));
                            i = close + 1;
                            continue;
                        }
                    }
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    /** The translation of text for the current locale, or text itself. */
    public static String translate(String text) {
        JSONObject table = translations;
        if (text == null || table == null || table.length() == 0) {
            return text;
        }
        Locale locale = currentLocale();
        JSONObject strings = table.optJSONObject(locale.toLanguageTag());
        String value = strings != null ? strings.optString(text, null) : null;
        if (value == null) {
            strings = table.optJSONObject(locale.getLanguage());
            value = strings != null ? strings.optString(text, null) : null;
        }
        return value != null ? value : text;
    }

    private static Locale currentLocale() {
        Context current = context;
        if (current != null) {
            LocaleList locales = current.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return Locale.getDefault();
    }
}
