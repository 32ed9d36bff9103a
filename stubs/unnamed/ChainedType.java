package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in ThrowingConsumer and ThrowingAcceptor. */
public @interface ChainedType {
}
