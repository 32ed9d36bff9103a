package unnamed;

public abstract class EnumSwitchMap {
   /**
    * Indexed by ExitPhase ordinal: ordinals 0, 1 and 2 map to cases 1, 2 and 3. Any other slot
    * stays 0 and matches no case.
    */
   public static final int[] $SwitchMap$unnamed$StateKind;

   static {
      int[] stateKinds = new int[EndReason.values().length];
      try {
         stateKinds[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateKinds[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] optionKinds = new int[ExitPhase.values().length];
      try {
         optionKinds[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         optionKinds[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         optionKinds[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StateKind = optionKinds;
   }
}
