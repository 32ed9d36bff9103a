// Stands in for the Kotlin standard library's fallback random over java.util.Random (older Android).
package unnamed;

import java.util.Random;

public final class LegacyRandomSource implements RandomSource {
    private final Random random = new Random();

    @Override
    public int nextBits(int bitCount) {
        return random.nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }
}
