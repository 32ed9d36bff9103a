package unnamed;

/**
 * This class adds nothing to LambdaBase and only passes the function up.
 */
public final class ComposableLambdaWrapper extends LambdaBase {
    public ComposableLambdaWrapper(SuspendFunction2 suspendFun) {
        super(suspendFun);
    }
}
