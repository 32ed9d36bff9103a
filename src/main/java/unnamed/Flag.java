/*
 * Small value holder: a single byte, with four predefined instances holding 0 to 3.
 */
package unnamed;

public final class Flag {
   public static final Flag FIRST = new Flag((byte) 0);
   public static final Flag SECOND = new Flag((byte) 1);
   public static final Flag THIRD = new Flag((byte) 2);
   public static final Flag FOURTH = new Flag((byte) 3);
   public final byte value;

   public Flag(byte value) {
      this.value = value;
   }
}
