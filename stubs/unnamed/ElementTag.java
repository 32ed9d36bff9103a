package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in FailingBiConsumer and UnitThrowingConsumer. */
public @interface ElementTag {
}
