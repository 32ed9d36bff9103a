/*
 * Single-method callback that receives an Equality value through accept.
 */
package unnamed;

public interface ResultCallback {
    void accept(Equality unit);
}
