/*
 * Enum with two constants, In and Out, and an empty constructor.
 */
package unnamed;

public enum Direction {
    In,
    Out;

    Direction() {
    }
}
