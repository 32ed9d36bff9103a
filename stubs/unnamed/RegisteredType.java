package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name TypeRegistrar use for it. */
public @interface RegisteredType {
}
