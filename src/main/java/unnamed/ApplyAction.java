/*
 * A one-argument function object that casts its argument to Layout, calls Layout.placeAt with the
 * stored action and two zero arguments, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ApplyAction extends Lambda implements ObjectFunction {
   public final Action action;
   public final byte kind;

   public ApplyAction(Action action, byte kind) {
      super(1);
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object apply(Object target) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Action action = this.action;
      // Each kind value, including any outside 0 and 1, ends in the same placeAt call.
      switch(kind) {
      case 0:
         Layout.placeAt((Layout)target, action, 0, 0);
         return result;
      case 1:
         Layout.placeAt((Layout)target, action, 0, 0);
         return result;
      default:
         Layout.placeAt((Layout)target, action, 0, 0);
         return result;
      }
   }
}
