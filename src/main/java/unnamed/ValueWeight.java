/*
 * An immutable pairing of an Easing with a fraction, given as weight in the constructor.
 */
package unnamed;

public final class ValueWeight {
    public final Easing easing;
    public final float fraction;

    public ValueWeight(Easing easing, float weight) {
        this.easing = easing;
        this.fraction = weight;
    }
}
