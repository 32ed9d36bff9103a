package unnamed;

/** Stands in for firebase-encoders-proto's @Protobuf, named so in ThrowingErrorHandler and ExceptionThrower. */
public @interface ErrorType {
}
