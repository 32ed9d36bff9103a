package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in ML Kit's ThrowingHandler2. */
public @interface Module {
}
