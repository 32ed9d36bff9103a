package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPainter2 implements Function2 {
   public final float width;
   public final float height;

   public IconPainter2(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = ((Number) o1).intValue();
      // Passes whether the low two bits of changed differ from 2. For example, changed 2 gives
      // false, which lets the composer skip to the group end.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         float width = this.width;
         float height = this.height;
         SizedIcon.render(SizeKt.size(ModifierCompanion.INSTANCE, width, height), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
