/*
 * Coroutine continuation for ExecutionHost.execute. It keeps the saved state machine and the
 * resumed result, and invokeSuspend re-enters execute with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ExecutionState stateMachine;
   public final ExecutionHost owner;

   public ExecuteContinuation(ExecutionHost owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resumption so the owner continues from the saved label
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
