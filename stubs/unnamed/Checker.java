package unnamed;

/** Stands in for Compose's text field state as the cursor reads it: whether the field has focus and is editable. */
public interface Checker {
    boolean isActive();
}
