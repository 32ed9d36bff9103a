/*
 * Composable lambda that renders FileScreens.IconLabel with the label, style, enabled flag,
 * content and kind captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedAction implements Function2 {
   public final String label;
   public final IconPainter style;
   public final boolean enabled;
   public final Function0 content;
   public final byte kind;

   public ParameterizedAction(String label, IconPainter style, boolean enabled, Function0 content, int changed, int kindCode) {
      this.label = label;
      this.style = style;
      this.enabled = enabled;
      this.content = content;
      // Narrowing keeps only the low 8 bits of kindCode.
      this.kind = (byte)kindCode;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed value is only null-checked; the flags passed on always come from
      // RecomposeFlags.update(1).
      int flags = RecomposeFlags.update(1);
      FileScreens.IconLabel(this.label, this.style, this.enabled, this.content, composer, flags, this.kind);
      return Unit.INSTANCE;
   }
}
