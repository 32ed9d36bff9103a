package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name RowAlignment (AlignmentValue implements it). */
public interface RowAlignment {
}
