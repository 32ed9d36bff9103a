package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name UnsupportedObjectEncoder use for it. */
public @interface ProtoType {
}
