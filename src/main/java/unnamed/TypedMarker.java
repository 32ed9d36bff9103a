package unnamed;

/**
 * Declares no members beyond those inherited from Interaction.
 */
public interface TypedMarker extends Interaction {
}
