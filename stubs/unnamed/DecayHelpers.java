package unnamed;

/** Stands in for Compose's rememberSplineBasedDecay: one decay spec, kept in a slot. */
public final class DecayHelpers {
    private DecayHelpers() {
    }

    public static DecayState rememberState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ShortcutDefaults.defaultDetector) {
            remembered = new DecayState();
            composer.updateRememberedValue(remembered);
        }
        return (DecayState) remembered;
    }
}
