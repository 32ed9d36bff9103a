package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Reflection under the name ReflectionSupport: its factory object and the
 * declaration container of a class (no kotlin-reflect; a class is its own container).
 */
public final class ReflectionSupport {
    public static final Object factory = new Object();

    private ReflectionSupport() {
    }

    public static KDeclaration classFor(Class cls) {
        return new ClassDeclaration(cls);
    }

    private static final class ClassDeclaration implements KDeclaration {
        private final Class jClass;

        ClassDeclaration(Class jClass) {
            this.jClass = jClass;
        }

        @Override
        public Class getJClass() {
            return jClass;
        }
    }
}
