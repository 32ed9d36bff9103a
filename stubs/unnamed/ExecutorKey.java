package unnamed;

/**
 * Stands in for Material 3's MotionScheme under the name ExecutorKey: the standard scheme's six springs, in Slot
 * order (default, fast and slow spatial; default, fast and slow effects). The stand-in records specs only.
 */
public class ExecutorKey {
    public static final Executor2 first = new SpringSpec(0.9f, 700f);
    public static final Executor2 second = new SpringSpec(0.9f, 1400f);
    public static final Executor2 third = new SpringSpec(0.9f, 300f);
    public static final Executor2 fourth = new SpringSpec(1f, 1600f);
    public static final Executor2 fifth = new SpringSpec(1f, 3800f);
    public static final Executor2 sixth = new SpringSpec(1f, 800f);

    public static final ExecutorKey STANDARD = new ExecutorKey();
}
