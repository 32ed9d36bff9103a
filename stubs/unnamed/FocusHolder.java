package unnamed;

/** Stands in for Compose UI's FocusOwner as a focus search reads it: the root focus node. */
public final class FocusHolder {
    public final FocusNode root;

    public FocusHolder(FocusNode root) {
        this.root = root;
    }
}
