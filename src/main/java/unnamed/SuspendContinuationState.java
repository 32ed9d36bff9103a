/*
 * Continuation frame that re-enters owner.sync: invokeSuspend stores the incoming value in result,
 * sets the sign bit of resultFlags, then calls sync with two nulls and itself and returns whatever
 * sync returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for LazyGridState.sync (the grid's scroll).
 */
public final class SuspendContinuationState extends ContinuationImpl {
  public final LazyGridState owner;
  public SuspendContinuationState(LazyGridState owner, Continuation continuation){
    super(continuation);
    this.owner = owner;
  }
  public Object result;
  public int resultFlags;
  public EventSource suspendState;
  public SuspendLambdaBase stateHolder;
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultFlags |= Integer.MIN_VALUE;
    return this.owner.sync(null, null, this);
  }
}
