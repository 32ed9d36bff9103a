package unnamed;

public abstract class ReflectionHelper {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflection;
        try {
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

    public static KClassRef kClassOf(Class jClass) {
        return new KClassRef(jClass);
    }
}
