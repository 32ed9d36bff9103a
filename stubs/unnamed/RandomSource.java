// Stands in for the Kotlin standard library's platform random generator as RandomBase uses it.
package unnamed;

public interface RandomSource {
    int nextBits(int bitCount);

    int nextInt();
}
