/*
 * Random number base that forwards to one shared RandomSource, picked once at class load:
 * LegacyRandomSource when the recorded API level is known and below 34, otherwise
 * DefaultRandomSource.
 */
package unnamed;

public abstract class RandomBase {

    public static final RandomSource impl;

    static {
        RandomSource randomSource;
        Integer num = ApiLevel.current;
        if (num != null && num.intValue() < 34) {
            randomSource = new LegacyRandomSource();
        } else {
            randomSource = new DefaultRandomSource();
        }
        impl = randomSource;
    }

    public RandomBase() {}

    public int nextBits(int i) {
        RandomSource source = impl;
        source.getClass();
        return source.nextBits(i);
    }

    public int nextInt() {
        RandomSource source = impl;
        source.getClass();
        return source.nextInt();
    }

    public int nextIntInRange(int i, int i2) {
        int nextInt;
        Object num;
        Object num2;
        if (i2 > i) {
            int i3 = i2 - i;
            // When the width overflowed to negative, the range is wider than int, so whole ints
            // are drawn until one falls in [i, i2).
            if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
                do {
                    nextInt = nextInt();
                } while (i > nextInt || nextInt >= i2);
                return nextInt;
            }
            // For a power-of-two width, e.g. [10, 18) with width 8, nextBits(3) gives 0..7 and the
            // result is 10..17. A MIN_VALUE width also lands here.
            if ((-i3 & i3) == i3) {
                return i + nextBits(31 - Integer.numberOfLeadingZeros(i3));
            }
            // Other widths take a non-negative 31-bit draw modulo the width, redrawn while it
            // falls in the last incomplete block (found by overflow), so every remainder is
            // equally likely.
            int nextInt2 = nextInt() >>> 1;
            int i4 = nextInt2 % i3;
            while ((i3 - 1) + (nextInt2 - i4) < 0) {
                nextInt2 = nextInt() >>> 1;
                i4 = nextInt2 % i3;
            }
            return i + i4;
        }
        // An empty or inverted range, e.g. [5, 5), throws IllegalArgumentException.
        num = Integer.valueOf(i);
        num2 = Integer.valueOf(i2);
        String str = "Random range is empty: [" + num + ", " + num2 + ").";
        str.getClass();
        throw new IllegalArgumentException(str);
    }

    public RandomBase(int i) {}
}
