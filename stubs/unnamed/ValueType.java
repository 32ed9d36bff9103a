package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ThrowingHandler use for it. */
public @interface ValueType {
}
