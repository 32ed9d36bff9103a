package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in TagSerializerStub. */
public @interface FieldTag {
}
