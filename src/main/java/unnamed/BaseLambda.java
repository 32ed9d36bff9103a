package unnamed;

/**
 * Every subclass passes 0 to AbstractFunction's constructor.
 */
public abstract class BaseLambda extends AbstractFunction implements SuspendFunction2 {
    protected BaseLambda() {
        super(0);
    }
}
