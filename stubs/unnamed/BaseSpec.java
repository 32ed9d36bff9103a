package unnamed;

/** Stands in for a library spec base class under the name BaseSpec (EmptyStateSpec extends it; no members are called). */
public abstract class BaseSpec {
}
