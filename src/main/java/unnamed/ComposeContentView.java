/*
 * Hosts swappable composable content in a ComposeView. setContent stores a function in
 * contentState, marks the view to create its composition when attached, and creates it at once if
 * the view is already attached or a compose view context exists. Content reads contentState inside
 * a restart group and registers ContentBlock as that group's restart block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

public final class ComposeContentView extends ComposeView {
    public final MutableState contentState;
    /**
     * False until setContent runs, so attaching a view without content creates no composition.
     */
    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
        // Content starts as null, so Content composes nothing until setContent supplies content.
        this.contentState = StateHelpers.mutableStateOf(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Adds 4 to the caller's flags when this instance changed since the last pass, and 2
        // otherwise.
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;
        // When composer.shouldExecute rejects, the group is skipped through skipToGroupEnd() and content is not invoked.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Function2 content = (Function2) this.contentState.getValue();
            if (content != null) {
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1238823553);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new ContentBlock(this, i, (byte) 6);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
