/*
 * Immutable marker that wraps a single long value.
 */
package unnamed;

public final class LongKey implements TypedMarker {
   public final long value;

   public LongKey(long value) {
      this.value = value;
   }
}
