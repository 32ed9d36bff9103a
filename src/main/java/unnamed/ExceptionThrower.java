/*
 * A singleton error handler whose handle never returns normally, because it throws whatever
 * PathBuilderKt.fail builds from the value; the static block registers an annotated ErrorType
 * descriptor once, when the class loads.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ErrorType> type = ErrorType.class;
        Registry.register(PathBuilderKt.annotate(ErrorType.class, PathBuilderKt.wrap(PathBuilderKt.annotate(type, new ErrorSpec(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw PathBuilderKt.fail(value);
    }
}
