package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ThrowingConsumer and ThrowingAcceptor use for it. */
public @interface ChainedType {
}
