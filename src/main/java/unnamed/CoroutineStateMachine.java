/*
 * Continuation frame for SuspendOperations.run: on each resume it stores the incoming value in
 * result, sets the sign bit of resultFlags, and calls run again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
  public CoroutineStateMachine(Continuation completion) {
    super(completion);
  }
  public Object result;
  public int resultFlags;
  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.resultFlags |= Integer.MIN_VALUE;
    // Whatever run produced, including COROUTINE_SUSPENDED, is returned.
    return SuspendOperations.run(null,null, this);
  }
  
}
