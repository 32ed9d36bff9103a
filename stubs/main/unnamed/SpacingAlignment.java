package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name SpacingAlignment (AlignmentValue implements it). */
public interface SpacingAlignment {
}
