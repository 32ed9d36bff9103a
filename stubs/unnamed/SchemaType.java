package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name UnsupportedOperationHandler use for it. */
public @interface SchemaType {
}
