/*
 * Value type pairing an enabled flag with a PolicyKind detector; equals, hashCode and toString all
 * cover both fields.
 */
package unnamed;

public final class HardwareShortcutsSpec {
   public final boolean enabled;
   public final PolicyKind shortcutDetector;
   
   public HardwareShortcutsSpec(final int n) {
      final PolicyKind kind_TWO = PolicyKind.KIND_TWO;
      // Only bit 0 of n counts: n = 3 gives true and n = 2 gives false. The detector is KIND_TWO
      // whatever n is.
      this.enabled = ((n & 0x1) != 0x0);
      this.shortcutDetector = kind_TWO;
   }
   
   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof HardwareShortcutsSpec) {
            final HardwareShortcutsSpec hardwareShortcutsSpec = (HardwareShortcutsSpec)o;
            if (this.enabled != hardwareShortcutsSpec.enabled || !this.shortcutDetector.equals(hardwareShortcutsSpec.shortcutDetector)) {
               return false;
            }
            return true;
         }
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares, so equal specs get equal hashes.
      return this.shortcutDetector.hashCode() + Boolean.hashCode(this.enabled) * 31;
   }
   
   @Override
   public final String toString() {
      return "HardwareShortcutsSpec(enabled=" + this.enabled + ", shortcutDetector=" + this.shortcutDetector + ")";
   }
}
