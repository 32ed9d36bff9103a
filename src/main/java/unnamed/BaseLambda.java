package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Every subclass passes 0 to Lambda's constructor.
 */
public abstract class BaseLambda extends Lambda implements Function2 {
    protected BaseLambda() {
        super(0);
    }
}
