/*
 * Continuation for a suspending call on SuspendOwner, holding its label, result and flags between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public long label;
   public Object result;
   public int resultFlags;
   public final SuspendOwner owner;

   public SuspendContinuation3(final SuspendOwner owner, final ContinuationImpl continuation2) {
      super(continuation2);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      this.result = o;
      // Sets the sign bit, then passes this continuation to resume with 0L and null, so resume can
      // find the stored result on it.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.resume(0L, null, this);
   }
}
