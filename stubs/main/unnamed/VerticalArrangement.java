package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name VerticalArrangement (AlignmentValue implements it). */
public interface VerticalArrangement {
}
