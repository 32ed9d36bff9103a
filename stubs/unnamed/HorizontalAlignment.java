package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name HorizontalAlignment (AlignmentValue implements it). */
public interface HorizontalAlignment {
}
