package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name FailingBiConsumer and UnitThrowingConsumer use for it. */
public @interface ElementTag {
}
