package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name BoxAlignment (AlignmentValue implements it). */
public interface BoxAlignment {
}
