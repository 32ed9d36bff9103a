package unnamed;

/** Stands in for a Compose parameter type the code names ContentSpec (a modifier-like argument that restart lambdas pass on; nothing is called on it). */
public interface ContentSpec {
}
