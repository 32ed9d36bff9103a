package unnamed;

/** The "Outlined.Cancel" icon shown before "Revoke", built on first use by its button's content and kept here. */
public final class CancelIcon {
    public static VectorIcon cached;

    private CancelIcon() {
    }
}
