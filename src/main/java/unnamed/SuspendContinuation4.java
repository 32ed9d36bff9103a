/*
 * When resumed, this continuation stores the result, sets the sign bit of state, and calls the
 * owner's onPostFling again with zero and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public final OverscrollEffect owner;
   public int state;
   public Object result;

   public SuspendContinuation4(OverscrollEffect owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.onPostFling(0L, this);
   }
}
