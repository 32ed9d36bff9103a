package unnamed;

/** Stands in for Compose's Composer.Empty under another name: the same object as ShortcutDefaults.defaultDetector. */
public final class ComposerMarkers {
    public static final PolicyKind EMPTY = Composer.EMPTY;
}
