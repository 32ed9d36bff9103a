package unnamed;

/** Stands in for Compose's RoundedCornerShape: its four corner sizes, recorded only (nothing is drawn). */
public final class RoundedShape implements NodeFactory, RoundedCornerShape {
    public final CornerSizeValue topStart;
    public final CornerSizeValue topEnd;
    public final CornerSizeValue bottomEnd;
    public final CornerSizeValue bottomStart;

    public RoundedShape(CornerSizeValue topStart, CornerSizeValue topEnd, CornerSizeValue bottomEnd, CornerSizeValue bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public RoundedShape(CornerSizeValue all) {
        this(all, all, all, all);
    }

    /** copy$default: a set bit of the mask (bit 0 topStart .. bit 3 bottomStart) keeps the shape's own corner. */
    public static RoundedShape copy(RoundedShape shape, CornerSizeValue topStart, CornerSizeValue topEnd,
            CornerSizeValue bottomEnd, CornerSizeValue bottomStart, int mask) {
        return new RoundedShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + ")";
    }
}
