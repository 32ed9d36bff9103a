package unnamed;

/** Stands in for kotlinx.coroutines' internal AVAILABLE_PROCESSORS system value: the processors the runtime has, at least one. */
public final class SystemProps {
    public static final int value = Math.max(1, Runtime.getRuntime().availableProcessors());

    private SystemProps() {
    }
}
