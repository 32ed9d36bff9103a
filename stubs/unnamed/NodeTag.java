package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name NodeTagThrowingConsumer use for it. */
public @interface NodeTag {
}
