package unnamed;

public abstract class DispatcherHolder {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new DefaultDispatcher(0);
    }
}
