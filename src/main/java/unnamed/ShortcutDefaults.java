/*
 * Holds one shared PolicyKind that remembered values are compared to by identity.
 */
package unnamed;

public final class ShortcutDefaults {
   public static final PolicyKind defaultDetector;
   
   static {
      defaultDetector = new PolicyKind((byte)11);
   }
}
