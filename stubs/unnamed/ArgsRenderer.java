package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the renderer ComposableLambdaImpl's default case composes again with its arguments and block (named
 * only: no caller builds that case).
 */
public interface ArgsRenderer {
    void render(Object[] args, Function1 block, Composer composer, int changed);
}
