/*
 * Abstract base with no members that joins the Disposable and Releasable interfaces.
 */
package unnamed;

public abstract class SessionBase implements Disposable, Releasable {
}
