package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name TagSerializerStub use for it. */
public @interface FieldTag {
}
