package unnamed;

/** Stands in for a library serializer base class under the name SerializerBase (BaseSerializer extends it; no members are called). */
public abstract class SerializerBase {
}
