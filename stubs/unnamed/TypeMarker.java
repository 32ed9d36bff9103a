package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ThrowingHandler3 and ThrowingSerializer use for it. */
public @interface TypeMarker {
}
