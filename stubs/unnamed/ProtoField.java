package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in ZeroMessageCodec and FormatCodec. */
public @interface ProtoField {
}
