/*
 * Forwards a call to FileScreens.TitledDialog with the kind, six strings and level captured at
 * construction. It passes the composer it receives and flags derived from the captured count. The
 * changed argument only has to be a non-null Integer; its value is not passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
   public final byte kind;
   public final String text1;
   public final String text2;
   public final String text3;
   public final String text4;
   public final String text5;
   public final String text6;
   public final int count;
   public final byte level;

   /**
    * kind and level are narrowed to byte, so values outside -128 to 127 wrap; for example 200
    * becomes -56.
    */
   public ScopedInvoker(int kind, String totalSent, String formattedDate, String fileCount, String formattedSize, String disclaimer, String okLabel, int count, int level) {
      this.kind = (byte)kind;
      this.text1 = totalSent;
      this.text2 = formattedDate;
      this.text3 = fileCount;
      this.text4 = formattedSize;
      this.text5 = disclaimer;
      this.text6 = okLabel;
      this.count = count;
      this.level = (byte)level;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // The low bit is forced on before BitMath.changedFlags; for example a count of 4 becomes 5,
      // and 5 stays 5.
      int updatedFlags = BitMath.changedFlags(this.count | 1);
      FileScreens.TitledDialog(this.kind, this.text1, this.text2, this.text3, this.text4, this.text5, this.text6, composer, updatedFlags, this.level);
      return Unit.INSTANCE;
   }
}
