package unnamed;

/** Stands in for Compose's EditCommand: one edit a text field's input connection hands to its editing buffer. */
public interface EditOperation {
}
