package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, under the name ThrowingErrorHandler and ExceptionThrower use for it. */
public @interface ErrorType {
}
