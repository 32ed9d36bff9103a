package unnamed;

/**
 * Closes a resource after a failure. An exception from close() is attached to the failure as
 * suppressed, so the failure that is rethrown by the caller stays the first one.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (closeError != cause) {
                cause.addSuppressed(closeError);
            }
        }
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        closeSuppressed(resource, cause);
    }
}
