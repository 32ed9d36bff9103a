/*
 * Describes a slice of a PageSource by start index and size, and checks both values when
 * constructed.
 */
package unnamed;

public final class PageRange {
    public final int size;
    public final PageSource source;
    public final int startIndex;

    public PageRange(int i, int i2, PageSource pageSource) {
        this.startIndex = i;
        this.size = i2;
        this.source = pageSource;
        // Fields are assigned before validation. A negative start, or a size of 0 or below, is
        // reported through Errors.illegalArgument; for example, size 0 reaches the second report.
        if (i < 0) {
            Errors.illegalArgument("startIndex should be >= 0");
        }
        if (i2 > 0) {
            return;
        }
        Errors.illegalArgument("size should be > 0");
    }
}
