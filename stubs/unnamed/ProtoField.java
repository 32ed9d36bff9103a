package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ZeroMessageCodec and FormatCodec use for it. */
public @interface ProtoField {
}
