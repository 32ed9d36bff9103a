package unnamed;

/**
 * Continuation for SyncRepository.sync.
 */
public final class SuspendContinuationState extends Continuation2 {
  public final SyncRepository owner;
  public SuspendContinuationState(SyncRepository owner, ContinuationHandle continuation){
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
