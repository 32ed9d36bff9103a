package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name VerticalAlignment (AlignmentValue implements it). */
public interface VerticalAlignment {
}
