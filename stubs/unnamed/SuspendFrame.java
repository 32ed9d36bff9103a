// Stands in for kotlin's ContinuationImpl (the frame of a compiled suspend function) under the name the
// decompiled frames extend; a frame keeps its function's locals and label across a suspension.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl {
    protected SuspendFrame(Continuation completion) {
        super(completion);
    }
}
