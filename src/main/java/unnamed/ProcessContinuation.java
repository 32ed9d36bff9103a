/*
 * Coroutine continuation for SuspendWorker.process. It keeps the state machine, frame, completed
 * flag and resumed result across suspension, and invokeSuspend re-enters process with false and
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public SuspendWorker stateMachine;
   public FrameState frame;
   public Object result;
   public int label;
   public final SuspendWorker owner;
   public boolean completed;

   public ProcessContinuation(SuspendWorker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resumption so the owner continues from the saved label
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(false, this);
   }
}
