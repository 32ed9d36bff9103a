/*
 * Forwards a stored mode byte and enabled flag to LifeDriveScreensKt.VerticalSpacer when invoked,
 * deriving the changed flags from the stored mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagActionContent implements Function2 {
   public final boolean enabled;
   public final byte mask;
   public final byte mode;
   
   public FlagActionContent(final int n, final int n2, final int n3) {
      this.mode = (byte)n;
      this.mask = (byte)n2;
      // Any nonzero n3 gives true; it is passed on as 1 or 0.
      this.enabled = (n3 != 0);
   }
   
   @Override
   public final Object invoke(final Object composerArg, final Object o) {
      final Composer composer = (Composer)composerArg;
      ((Integer)o).getClass();
      // Bit 0 is forced on, so a mask of 6 becomes 7 before ChangedFlags.update sees it.
      final int flags = ChangedFlags.update(this.mask | 0x1);
      LifeDriveScreensKt.VerticalSpacer(this.mode, composer, flags, this.enabled ? 1 : 0);
      return Unit.INSTANCE;
   }
}
