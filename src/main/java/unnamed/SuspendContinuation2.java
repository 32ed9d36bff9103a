/*
 * Continuation frame for owner.resume: each resume stores the incoming value in result, sets the
 * sign bit of resultFlags, and calls resume again with 0, null and this frame, returning its
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SourceRequest owner;
  public SuspendContinuation2(SourceRequest owner, Continuation continuation){
    super(continuation);
    this.owner = owner;
  }
  public Object result;
  public int resultFlags;
  public Job suspendState;
  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.resultFlags |= Integer.MIN_VALUE;
    
    return this.owner.resume(0L, null, this);
  }
  }
