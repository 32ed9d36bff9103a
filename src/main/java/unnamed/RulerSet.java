/*
 * Holds four ScaledFloatFunction rulers (start, end, leading and trailing) in one of two forms
 * chosen by the constructor. Built from a name (kind 1), each ruler wraps no inner function. Built
 * from an array of RulerSets (kind 0), each ruler combines the matching ruler of every child:
 * start and leading through RulerGroup, end and trailing through FloatCurveOperation. The combined
 * rulers are made once in the constructor, and the getters return them for both kinds. toString
 * prints either the name or the children.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
   public final byte kind;
   public final Serializable data;
   public final ScaledFloatFunction startRuler;
   public final ScaledFloatFunction endRuler;
   public final ScaledFloatFunction leadingRuler;
   public final ScaledFloatFunction trailingRuler;

   public RulerSet(String name) {
      super();
      this.kind = 1;
      this.data = name;
      // The flag passed alternates 1, 0, 1, 0 across start, end, leading and trailing, matching
      // the flags the array constructor gives its outer wrappers.
      this.startRuler = new ScaledFloatFunction(null, (byte)1);
      this.endRuler = new ScaledFloatFunction(null, (byte)0);
      this.leadingRuler = new ScaledFloatFunction(null, (byte)1);
      this.trailingRuler = new ScaledFloatFunction(null, (byte)0);
   }

   public RulerSet(RulerSet[] rulers) {
      super();
      this.kind = 0;
      this.data = rulers;
      int count = ((RulerSet[])this.data).length;
      ScaledFloatFunction[] parts = new ScaledFloatFunction[count];

      // Each of the four passes reads the stored array afresh and collects one ruler per child, in
      // order. An empty array yields empty part arrays.
      for(int index = 0; index < count; ++index) {
         parts[index] = ((RulerSet[])this.data)[index].getStartRuler();
      }

      // Start and leading both use RulerGroup, with inner flags 1 and 0. End and trailing both use
      // FloatCurveOperation, with inner flags 1 and 0.
      this.startRuler = new ScaledFloatFunction(new RulerGroup(parts, (byte)1), (byte)1);
      count = ((RulerSet[])this.data).length;
      parts = new ScaledFloatFunction[count];

      for(int index = 0; index < count; ++index) {
         parts[index] = ((RulerSet[])this.data)[index].getEndRuler();
      }

      this.endRuler = new ScaledFloatFunction(new FloatCurveOperation(parts, (byte)1), (byte)0);
      count = ((RulerSet[])this.data).length;
      parts = new ScaledFloatFunction[count];

      for(int index = 0; index < count; ++index) {
         parts[index] = ((RulerSet[])this.data)[index].getLeadingRuler();
      }

      this.leadingRuler = new ScaledFloatFunction(new RulerGroup(parts, (byte)0), (byte)1);
      count = ((RulerSet[])this.data).length;
      parts = new ScaledFloatFunction[count];

      for(int index = 0; index < count; ++index) {
         parts[index] = ((RulerSet[])this.data)[index].getTrailingRuler();
      }

      this.trailingRuler = new ScaledFloatFunction(new FloatCurveOperation(parts, (byte)0), (byte)0);
   }

   public final ScaledFloatFunction getTrailingRuler() {
      byte kind = this.kind;
      return this.trailingRuler;
   }

   public final ScaledFloatFunction getStartRuler() {
      byte kind = this.kind;
      return this.startRuler;
   }

   public final ScaledFloatFunction getLeadingRuler() {
      byte kind = this.kind;
      return this.leadingRuler;
   }

   public final ScaledFloatFunction getEndRuler() {
      byte kind = this.kind;
      return this.endRuler;
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      Serializable data = this.data;
      switch(kind) {
      case 0:
         // Kind 0 lists the children inside "innermostOf(" and ")". Kind 1 wraps the name as
         // RectRulers(name).
         return ArrayFormatting.join((RulerSet[])data, "innermostOf(", ")", null, 57);
      default:
         return TextJoin.wrap("RectRulers(", (String)data, ")");
      }
   }
}
