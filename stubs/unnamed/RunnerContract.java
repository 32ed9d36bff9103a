package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for Compose foundation's DraggableState: run(block, continuation) is drag { block }, the block getting the drag scope. */
public interface RunnerContract {
    Object run(Function2 block, Continuation continuation);
}
