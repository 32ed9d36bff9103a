package unnamed;

/** Stands in for Compose's AnimationSpec under the name Selector: a spec turned into its vectorized form. */
public interface Selector {
    ValueHolder vectorize(TwoWayConverter converter);
}
