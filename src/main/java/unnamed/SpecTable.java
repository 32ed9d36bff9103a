/*
 * Static table of spec constants, each pairing one code object with another. Each RuleSpec also
 * carries a third byte argument, 17, in every entry, while PairSpec takes only the pair. The
 * fields are built in textual order when the class initializes, and the unstored construction in
 * the static block runs between SPEC_15 and SPEC_16. Across all constructions, including the
 * unstored one, the TypeCode bytes 0 through 29 each appear exactly once.
 */
package unnamed;

public abstract class SpecTable {
   public static final RuleSpec SPEC_1 = new RuleSpec(new TypeCode((byte) 0), new ValueCode((byte) 4), (byte) 17);
   public static final RuleSpec SPEC_2 = new RuleSpec(new TypeCode((byte) 7), new ValueCode((byte) 16), (byte) 17);
   public static final RuleSpec SPEC_3 = new RuleSpec(new TypeCode((byte) 19), new ValueCode((byte) 28), (byte) 17);
   /**
    * One of four entries (SPEC_4, 5, 8, 9) whose second element is a KindCode rather than a
    * ValueCode, with kinds 0 to 3 in that order.
    */
   public static final RuleSpec SPEC_4 = new RuleSpec(new TypeCode((byte) 26), new KindCode((byte) 0), (byte) 17);
   public static final RuleSpec SPEC_5 = new RuleSpec(new TypeCode((byte) 28), new KindCode((byte) 1), (byte) 17);
   public static final RuleSpec SPEC_6 = new RuleSpec(new TypeCode((byte) 5), new ValueCode((byte) 13), (byte) 17);
   public static final RuleSpec SPEC_7 = new RuleSpec(new TypeCode((byte) 16), new ValueCode((byte) 24), (byte) 17);
   public static final RuleSpec SPEC_8 = new RuleSpec(new TypeCode((byte) 27), new KindCode((byte) 2), (byte) 17);
   public static final RuleSpec SPEC_9 = new RuleSpec(new TypeCode((byte) 29), new KindCode((byte) 3), (byte) 17);
   /**
    * The only entry whose first element is a ZeroCode rather than a TypeCode.
    */
   public static final RuleSpec SPEC_10 = new RuleSpec(new ZeroCode((byte) 0), new ValueCode((byte) 3), (byte) 17);
   public static final RuleSpec SPEC_11 = new RuleSpec(new TypeCode((byte) 1), new ValueCode((byte) 5), (byte) 17);
   public static final RuleSpec SPEC_12 = new RuleSpec(new TypeCode((byte) 2), new ValueCode((byte) 6), (byte) 17);
   public static final RuleSpec SPEC_13 = new RuleSpec(new TypeCode((byte) 3), new ValueCode((byte) 7), (byte) 17);
   public static final RuleSpec SPEC_14 = new RuleSpec(new TypeCode((byte) 4), new ValueCode((byte) 8), (byte) 17);
   public static final RuleSpec SPEC_15 = new RuleSpec(new TypeCode((byte) 6), new ValueCode((byte) 9), (byte) 17);

   static {
      // Constructed but never stored.
      new RuleSpec(new TypeCode((byte) 8), new ValueCode((byte) 10), (byte) 17);
   }

   public static final RuleSpec SPEC_16 = new RuleSpec(new TypeCode((byte) 9), new ValueCode((byte) 11), (byte) 17);
   /**
    * The only entry built from shared singletons rather than fresh code objects.
    */
   public static final PairSpec SPEC_17 = new PairSpec(LookupTable.INSTANCE, EmptyMarker.INSTANCE);
   public static final PairSpec SPEC_18 = new PairSpec(new TypeCode((byte) 10), new ValueCode((byte) 12));
   public static final PairSpec SPEC_19 = new PairSpec(new TypeCode((byte) 11), new ValueCode((byte) 14));
   public static final PairSpec SPEC_20 = new PairSpec(new TypeCode((byte) 12), new ValueCode((byte) 15));
   public static final RuleSpec SPEC_21 = new RuleSpec(new TypeCode((byte) 13), new ValueCode((byte) 17), (byte) 17);
   public static final RuleSpec SPEC_22 = new RuleSpec(new TypeCode((byte) 14), new ValueCode((byte) 18), (byte) 17);
   public static final PairSpec SPEC_23 = new PairSpec(new TypeCode((byte) 15), new ValueCode((byte) 19));
   public static final PairSpec SPEC_24 = new PairSpec(new TypeCode((byte) 17), new ValueCode((byte) 20));
   public static final PairSpec SPEC_25 = new PairSpec(new TypeCode((byte) 18), new ValueCode((byte) 21));
   public static final RuleSpec SPEC_26 = new RuleSpec(new TypeCode((byte) 20), new ValueCode((byte) 22), (byte) 17);
   public static final RuleSpec SPEC_27 = new RuleSpec(new TypeCode((byte) 21), new ValueCode((byte) 23), (byte) 17);
   public static final RuleSpec SPEC_28 = new RuleSpec(new TypeCode((byte) 22), new ValueCode((byte) 25), (byte) 17);
   public static final PairSpec SPEC_29 = new PairSpec(new TypeCode((byte) 23), new ValueCode((byte) 26));
   public static final PairSpec SPEC_30 = new PairSpec(new TypeCode((byte) 24), new ValueCode((byte) 27));
   public static final PairSpec SPEC_31 = new PairSpec(new TypeCode((byte) 25), new ValueCode((byte) 29));

   // Returns the resolved value, or FALSE when there is no code or nothing resolves.
   public static final Object lookupOrFalse(Object code, Resolver table, ResolveContext ctx) {
      if (code != null) {
         // A null result from the table is treated the same as a null code. A caller therefore
         // cannot tell "nothing resolved" apart from a table that legitimately resolves to FALSE.
         Object result = table.resolve(ctx, code);
         if (result != null) {
            return result;
         }
      }
      return Boolean.FALSE;
   }
}
