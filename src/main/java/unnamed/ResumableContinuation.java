/*
 * Holds the state of a suspended ShareConnectViewModel.discoverServers call. On resume it records
 * the result, sets label's high bit and calls discoverServers again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ShareConnectViewModel owner;

   public ResumableContinuation(ShareConnectViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.discoverServers(this);
   }
}
