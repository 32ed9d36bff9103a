package unnamed;

/** Stands in for a Kotlin class reference as ViewModelProvider.Factory receives it: the Java class behind it. */
public final class JavaClassReference {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
