package unnamed;

/** Stands in for the colour-space transfer function type (DoubleUnaryOperator's shape) under the name DoubleTransform. */
public interface DoubleTransform {
    double apply(double value);
}
