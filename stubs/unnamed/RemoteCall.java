package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ThrowingCallHandler use for it. */
public @interface RemoteCall {
}
