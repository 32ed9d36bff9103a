package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPainter2 implements Function2 {
   public final float width;
   public final float height;
   /** Kind 17: the scroll so far, the pager scrolled to a page and the scope that scrolls it. */
   public final byte kind;
   public final FloatHolder scrolled;
   public final PageSource pager;
   public final ScrollReceiver scrollScope;

   public IconPainter2(float width, float height) {
      this.width = width;
      this.height = height;
      this.kind = 0;
      this.scrolled = null;
      this.pager = null;
      this.scrollScope = null;
   }

   public IconPainter2(FloatHolder scrolled, PageSource pager, ScrollReceiver scrollScope, int kind) {
      this.width = 0f;
      this.height = 0f;
      this.kind = (byte) kind;
      this.scrolled = scrolled;
      this.pager = pager;
      this.scrollScope = scrollScope;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      if (this.kind == 17) {
         // An animation frame of a scroll to a page (value, velocity): scroll by the step since the
         // last frame and count only what the scope took.
         float delta = ((Number) o).floatValue() - this.scrolled.value;
         this.scrolled.value += this.scrollScope.consume(delta);
         return Unit.INSTANCE;
      }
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
