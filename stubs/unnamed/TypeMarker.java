package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in ThrowingHandler3 and ThrowingSerializer. */
public @interface TypeMarker {
}
