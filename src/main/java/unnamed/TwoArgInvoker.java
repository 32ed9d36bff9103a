/*
 * Forwards to one of two composable calls, chosen by the constructor used: the first sets kind 0
 * and leads to FileScreens.AboutSection, the second sets kind 1 and leads to
 * LifeDriveScreensKt.SettingsCard. Both constructors fill the same fields, so value and target
 * hold different types depending on kind and are cast back in invoke. In both branches the
 * composer is the first argument, and the second only has to be a non-null Integer.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoArgInvoker implements Function2 {
   public final byte kind;
   public final String name;
   public final Object value;
   public final boolean flag1;
   public final boolean flag2;
   public final Function target;
   public final short flags;
   public final byte level;

   /**
    * flags is narrowed to short and level to byte, so out-of-range values wrap; for example flags
    * 40000 becomes -25536.
    */
   public TwoArgInvoker(String name, boolean flag1, boolean flag2, Function0 content, Function1 modifier, int flags, int level) {
      this.kind = 0;
      this.name = name;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.value = content;
      this.target = modifier;
      this.flags = (short)flags;
      this.level = (byte)level;
   }

   public TwoArgInvoker(String name, String eventId, boolean locked, boolean synced, ComposableBlock bool, int size, int icon) {
      this.kind = 1;
      this.name = name;
      this.value = eventId;
      this.flag1 = locked;
      this.flag2 = synced;
      this.target = bool;
      this.flags = (short)size;
      this.level = (byte)icon;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0 -> {
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // The low bit is forced on before BitMath.changedFlags; for example 6 becomes 7.
            int updatedFlags = BitMath.changedFlags(this.flags | 1);
            FileScreens.AboutSection(this.name, this.flag1, this.flag2, (Function0)this.value, (Function1)this.target, composer, updatedFlags, this.level);
            return Unit.INSTANCE;
         }
         // Covers kind 1; the constructors only ever set 0 or 1, and kind is final.
         default -> {
            String eventId = (String)this.value;
            ComposableBlock block = (ComposableBlock)this.target;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int updatedFlags = BitMath.changedFlags(this.flags | 1);
            LifeDriveScreensKt.SettingsCard(this.name, eventId, this.flag1, this.flag2, block, composer, updatedFlags, this.level);
            return Unit.INSTANCE;
         }
      }
   }
}
