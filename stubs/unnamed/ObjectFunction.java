package unnamed;

/** Stands in for a one-argument function type under the name ObjectFunction (ApplyAction's placement blocks implement it). */
public interface ObjectFunction {
    Object apply(Object target);
}
