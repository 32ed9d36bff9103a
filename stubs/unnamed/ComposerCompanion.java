package unnamed;

/** Stands in for Compose's Composer.Empty under another name: the same object as ShortcutDefaults.defaultDetector. */
public final class ComposerCompanion {
    public static final PolicyKind Empty = Composer.EMPTY;
    public static final PolicyKind EMPTY = Composer.EMPTY;
}
