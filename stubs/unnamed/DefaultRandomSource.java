// Stands in for the Kotlin standard library's thread-local platform random (newer Android).
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class DefaultRandomSource implements RandomSource {
    @Override
    public int nextBits(int bitCount) {
        return ThreadLocalRandom.current().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }
}
