/*
 * Call handler that throws the throwable made from its first argument. Loading the class registers
 * a nested RemoteCall chain once.
 */
package unnamed;

public final class ThrowingCallHandler implements CallHandler {
    public static final ThrowingCallHandler INSTANCE = new ThrowingCallHandler();

    static {
        Registry.register(Util.chain(RemoteCall.class, Util.nest(Util.chain(RemoteCall.class, Util.nest(Util.chain(RemoteCall.class, new RemoteCallTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Util.toThrowable(obj);
    }
}
