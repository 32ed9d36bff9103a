package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ML Kit's ThrowingHandler2 uses for it. */
public @interface Module {
}
