/*
 * Supplies two clock readings in microseconds: the current time and the elapsed time.
 */
package unnamed;

public interface TimestampSource {
    long nowMicros();

    long elapsedMicros();
}
