package unnamed;

/** Stands in for Compose's alignment/arrangement type under the name HorizontalAlign (AlignmentValue implements it). */
public interface HorizontalAlign {
}
