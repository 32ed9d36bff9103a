package unnamed;

/** Stands in for Compose's Composer.Empty under another name: the same object as ShortcutDefaults.defaultDetector. */
public final class ComposerSentinels {
    public static final PolicyKind Empty = Composer.EMPTY;
}
