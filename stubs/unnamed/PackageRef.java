package unnamed;

/** Stands in for kotlin.jvm.internal.PackageReference under the name PackageRef: the file facade class of top-level callables. */
public final class PackageRef implements KDeclaration {
    public final Class jClass;

    public PackageRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }
}
