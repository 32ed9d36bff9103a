package unnamed;

/** Stands in for Compose's rememberCompositionContext: the composition being composed, kept in a slot. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static CompositionContext currentContext(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ShortcutDefaults.defaultDetector) {
            remembered = new CompositionContext(composer.composition);
            composer.updateRememberedValue(remembered);
        }
        return (CompositionContext) remembered;
    }
}
