package unnamed;

/**
 * Stands in for Compose's Composer.Empty: ShortcutDefaults makes the one instance, and every EMPTY spelling
 * reads it (Composer forces this class first so the order of initialisation cannot leave it null).
 */
public final class PolicyKind implements EmptyMarker, EmptySentinel, DefaultFactory, PlaceholderFactory {
    public static final PolicyKind defaultDetector;
    public static final PolicyKind PLACEHOLDER;
    public static final PolicyKind KIND_TWO = new PolicyKind((byte) 2);
    public final byte kind;

    static {
        defaultDetector = ShortcutDefaults.defaultDetector;
        PLACEHOLDER = defaultDetector;
    }

    public PolicyKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 11 ? "Empty" : "PolicyKind(" + kind + ")";
    }
}
