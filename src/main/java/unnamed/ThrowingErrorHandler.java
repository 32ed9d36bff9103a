/*
 * ErrorHandler whose handle call always throws, turning its first argument into a Throwable and
 * ignoring the second. Loading the class registers an ErrorFactory for ErrorType.
 */
package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      // Runs once, on the first use of the class, before INSTANCE is handed out.
      Registry.register(PathBuilderKt.entry(ErrorType.class, new ErrorFactory(1)));
   }

   @Override
   public final void handle(Object fallbackProvider, Object strategy) {
      throw PathBuilderKt.asThrowable(fallbackProvider);
   }
}
