package unnamed;

/**
 * Stands in for Compose text's line-limit measure: the size that shows a number of lines, given the sizes the first
 * three lines take. -1 means no limit (the count is the default one).
 */
public final class LineLimits {
    private LineLimits() {
    }

    public static int computeLines(float first, float second, float third, int lines, int defaultLines) {
        if (lines == defaultLines) {
            return -1;
        }
        if (lines <= 0) {
            return 0;
        }
        float size = first;
        if (lines >= 2) {
            size = Math.max(size, second);
        }
        if (lines >= 3) {
            size = Math.max(size, third);
        }
        return (int) Math.ceil(size);
    }
}
