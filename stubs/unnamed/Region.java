package unnamed;

/** Stands in for Compose's MutableInteractionSource slot of a text field under the name Region (passed on; nothing is called on it). */
public interface Region {
}
