package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SyncRepository.sync.
 */
public final class SuspendContinuationState extends ContinuationImpl {
  public final SyncRepository owner;
  public SuspendContinuationState(SyncRepository owner, Continuation continuation){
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
    // The sign bit of resultFlags marks a resumption before sync is re-entered with this
    // continuation.
    this.resultFlags |= Integer.MIN_VALUE;
    return this.owner.sync(null, null, this);
  }
}
