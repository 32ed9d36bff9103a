package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name LogEventEncoder use for it. */
public @interface ProtobufTag {
}
