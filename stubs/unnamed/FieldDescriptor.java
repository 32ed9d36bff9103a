package unnamed;

import java.util.Map;

/** Stands in for firebase-encoders' FieldDescriptor: a field's name and its properties (annotation type to value). */
public class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
