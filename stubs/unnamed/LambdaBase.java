package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the Kotlin/Compose lambda base class under the name LambdaBase: it holds the wrapped function. */
public class LambdaBase {
    public final Function2 function;

    public LambdaBase(Function2 function) {
        this.function = function;
    }
}
