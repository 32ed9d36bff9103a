/*
 * Four platform kinds, plus a serializer provider built once as a static field.
 */
package unnamed;

public enum Platform {
    Android,
    Desktop,
    iOS,
    Web;

    public static final SerializerProvider serializer = new SerializerProvider((byte) 14);
}
