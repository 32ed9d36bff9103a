/*
 * Picks a Kotlin ReflectionFactory when the class loads and wraps Java classes as ClassReference
 * values.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHelper {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflection;
        try {
            // The full reflection implementation is used when it loads and casts; otherwise the
            // base ReflectionFactory is used.
            reflection = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch(ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            reflection = null;
        }

        if(reflection == null) {
            reflection = new ReflectionFactory();
        }

        factory = reflection;
    }

    public static ClassReference kClassOf(Class jClass) {
        return new ClassReference(jClass);
    }
}
