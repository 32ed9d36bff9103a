package unnamed;

/** Stands in for a Firebase registered component built on one dependency. */
public final class RegisteredComponent {
    public final ComponentDependency dependency;

    public RegisteredComponent(ComponentDependency dependency) {
        this.dependency = dependency;
    }
}
