/*
 * Composable content for ShareReceiverActivity, chosen by a kind byte. Kind 0 wraps a kind-1
 * instance in ModalContainer, kind 1 renders activity.Content after the skip test, and any other
 * kind calls Content directly. The int constructor always produces kind 2, so it goes down the
 * direct path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Map;

import uk.melvivia.lifedrive.platform.ShareReceiverActivity;

public final class ShareReceiverContent implements Function2 {
   public final byte kind;
   public final ShareReceiverActivity activity;
   
   public ShareReceiverContent(final ShareReceiverActivity activity, final int flags) {
      this.kind = 2;
      this.activity = activity;
   }
   
   @Override
   public final Object invoke(final Object o, final Object o2) {
      final int kind = this.kind;
      final Unit instance = Unit.INSTANCE;
      final ShareReceiverActivity activity = this.activity;
      final Composer composer = (Composer)o;
      final Integer changed = (Integer)o2;
      switch (kind) {
         case 0: {
            final int n = changed;
            final Map handlers = ShareReceiverActivity.handlers;
            if (composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
               // The inner instance shares this activity. ComposeLambdas.composableLambda wraps it
               // under the key -1773595704 before ModalContainer receives it.
               ModalKt.ModalContainer(false, ComposeLambdas.composableLambda(-1773595704, new ShareReceiverContent(activity, (byte)1), composer), composer, 48, 1);
            } else {
               composer.skipToGroupEnding();
            }
            return instance;
         }
         case 1: {
            final int n2 = changed;
            final Map handlers2 = ShareReceiverActivity.handlers;
            if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
               activity.Content(0, composer);
            } else {
               composer.skipToGroupEnding();
            }
            return instance;
         }
         default: {
            changed.getClass();
            final Map handlers3 = ShareReceiverActivity.handlers;
            // This branch has no skip test: once the null check on changed passes, Content always
            // runs with ChangedFlags.update(1).
            activity.Content(ChangedFlags.update(1), composer);
            return instance;
         }
      }
   }
   
   public ShareReceiverContent(final ShareReceiverActivity activity, final byte kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
