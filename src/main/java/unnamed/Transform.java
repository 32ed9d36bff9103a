/*
 * Single-method function shape: maps one input object to one output.
 */
package unnamed;

public interface Transform {

    Object apply(Object input);
}
