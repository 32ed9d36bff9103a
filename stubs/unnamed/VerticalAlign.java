package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name VerticalAlign (AlignmentValue implements it). */
public interface VerticalAlign {
}
