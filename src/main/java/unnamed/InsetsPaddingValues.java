/*
 * Presents Insets as PaddingValues. Each side asks the insets for that side at this density, and
 * for left and right also at the layout direction, then converts the result with density.toDp.
 * Equality and hash use both insets and density.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {
    public final Insets insets;
    public final DensityImpl density;

    public InsetsPaddingValues(Insets insets, DensityImpl density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        Insets insets = this.insets;
        Density density = this.density;
        // The value from the insets is converted by the same density it was computed with, so
        // padding and insets stay consistent.
        return density.toDp(insets.getLeft(density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getRight(density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getTop(density));
    }

    @Override
    public final float calculateBottomPadding() {
        Insets insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.getBottom(density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // Insets are compared through Equality.equal, and density through its own equals, which is
        // called directly on this object's density.
        if (Equality.equal(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // insets hash times 31 plus density hash; both fields are dereferenced, so neither may be
        // null here.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
