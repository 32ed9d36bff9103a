/*
 * Immutable pair of packed color values for a selection handle and its background.
 */
package unnamed;

public final class SelectionColors {

    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        // Both colors are compared with DurationValue.isSame rather than with ==.
        if (!(DurationValue.isSame(this.handleColor, other.handleColor) && DurationValue.isSame(this.backgroundColor, other.backgroundColor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the handle hash by 31 before adding the background hash, so swapping the two
        // colors usually changes the result.
        return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 31;
    }

    @Override
    public final String toString() {
        // Both colors are printed through ColorConstants.colorToString, not as raw longs.
        return PathBuilderKt.join("SelectionColors(selectionHandleColor=", ColorConstants.colorToString(this.handleColor), ", selectionBackgroundColor=", ColorConstants.colorToString(this.backgroundColor), ")");
    }
}
