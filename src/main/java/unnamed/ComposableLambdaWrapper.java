/*
 * Passes its Function2 straight to the LambdaBase constructor and adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper extends LambdaBase {
    public ComposableLambdaWrapper(Function2 suspendFun) {
        super(suspendFun);
    }
}
