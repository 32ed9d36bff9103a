package unnamed;

/**
 * Supplies a type's serializer on first use (Platform holds one); several kinds share the class.
 */
public final class SerializerProvider {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }
}
