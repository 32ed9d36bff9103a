package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

public final class ComposeContentView extends t {
    public final bh2 contentState;
    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
        // Content starts as null, so a composes nothing until setContent supplies content.
        this.contentState = e95.a(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(int i, m21 composer) {
        composer.X(420213850);
        int i2 = (composer.h(this) ? 4 : 2) | i;
        // When composer.N rejects, the group is skipped through Q() and content is not invoked.
        if (composer.N(i2 & 1, (i2 & 3) != 2)) {
            Function2 content = (Function2) this.contentState.getValue();
            if (content != null) {
                // Separate group keys for the two branches keep their composition slots apart.
                composer.W(98585282);
                content.invoke(composer, 0);
            } else {
                composer.W(-1238823553);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        fs2 r = composer.r();
        if (r != null) {
            // The restart scope calls back into this view with the same i.
            r.d = new ff1(this, i, (byte) 6);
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
        // The flag is set before the content so that a later attach creates a composition. If the
        // view is already attached or has a view context, e() runs at once.
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            e();
        }
    }
}
