package unnamed;

/** Stands in for firebase-encoders' ObjectEncoder as ThrowingCallHandler names it (see ErrorHandler). */
public interface CallHandler extends ErrorHandler {
}
