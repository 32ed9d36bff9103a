// Stands in for compiled string concatenation: text, a value, more text.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int value, String before, String after) {
        return before + value + after;
    }
}
