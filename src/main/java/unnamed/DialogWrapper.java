/*
 * A ComposeView attached to a dialog Window whose content is swappable state. Content reads
 * contentState during composition, so storing a new Function2 there recomposes the view with it. A
 * flag tells the view whether to create its composition when attached to a window.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.Window;

public final class DialogWrapper extends ComposeView implements ContentHost {
   /**
    * Readable through getShouldCreateCompositionOnAttachedToWindow. showDialogHost sets it to true
    * just before calling createComposition.
    */
   public boolean shouldCreateComposition;
   public final Window window;
   public final MutableState contentState;

   public DialogWrapper(Context context, Window window) {
      super(context);
      this.window = window;
      // Content starts as Placeholders.EMPTY. Any value later stored must be a Function2,
      // or Content fails its cast.
      this.contentState = StateHelpers.mutableStateOf(Placeholders.EMPTY);
   }

   @Override
   public final void Content(int changed, Composer composer) {
      composer.startRestartGroup(576708319);
      // Only this view's own slot is tracked. It may skip when unchanged (2) and bit 0 is clear.
      int dirty = (composer.changed(this) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ((Function2) this.contentState.getValue()).invoke(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restart re-runs Content with the original changed flags.
         scope.block = new ContentBlock(this, changed, (byte) 19);
      }
   }

   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }

   @Override
   public final Window getDialogWindow() {
      return this.window;
   }
}
