package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in UnsupportedOperationHandler. */
public @interface SchemaType {
}
