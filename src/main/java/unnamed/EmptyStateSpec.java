/*
 * Shared single instance of BaseSpec that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyStateSpec extends BaseSpec {
    public static final EmptyStateSpec INSTANCE = new EmptyStateSpec();
}
