package unnamed;

/** Stands in for a Firebase component that another component depends on (named only). */
public interface ComponentDependency {
}
