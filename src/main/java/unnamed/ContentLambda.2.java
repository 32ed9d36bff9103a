package unnamed;

/**
 * The kind value picks the body. Kind 0 renders an ActionRow with fixed flags, and kind 1 draws a
 * text button labelled with text.
 */
public final class ContentLambda implements Function2 {
    public final byte kind;
    public final String text;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ContentLambda(Function0 primaryAction, Function0 secondaryAction, String text) {
        this.kind = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ActionRow.render(this.text, this.primaryAction, this.secondaryAction, composer, ComposeFlags.updateChangedFlags(385));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // (changed & 3) != 2 is passed as the force-run flag. When the composer decides
                // not to run, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changed(this.primaryAction) | composer.changed(this.secondaryAction);
                    Object action = composer.rememberedValue();
                    // The combined click action is rebuilt only when either action changed or
                    // nothing is remembered yet. Otherwise the button keeps the same lambda across
                    // recompositions.
                    if (invalid || action == ComposerMarkers.EMPTY) {
                        action = new CombinedAction(this.primaryAction, this.secondaryAction, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    Buttons.textButton(onClick, null, false, null,
                            ColorDefaults.contentColor(((ColorPalette) composer.consume(LocalPalette.KEY)).accent, composer), null,
                            ComposableLambdas.create(-1712339850, new LabelContent(this.text, (byte) 0), composer), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The flags argument is ignored, and this constructor always gives kind 0.
     */
    public ContentLambda(String text, Function0 primaryAction, Function0 secondaryAction, int flags) {
        this.kind = 0;
        this.text = text;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
