/*
 * Suspend lambda that asks the shared BackupScheduler to schedule backups for the holder's context
 * and account session, passing false for both flags. invoke builds a fresh instance bound to the
 * supplied continuation and runs its invokeSuspend at once; that passes the resumed value to
 * ResultChecks.throwOnFailure before scheduling. Both switchId values take identical paths.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class BootstrapContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final byte switchId;
   public final NodeStorageClient holder;

   public BootstrapContinuation(NodeStorageClient holder, Continuation continuation, byte switchId) {
      // Arity 1: the lambda's only argument is the continuation.
      super(1, continuation);
      this.switchId = switchId;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object o) {
      byte b = this.switchId;
      Unit unit = Unit.INSTANCE;
      NodeStorageClient holder = this.holder;
      Continuation continuation = (Continuation) o;
      switch (b) {
         case 0: {
            // The result of invokeSuspend is dropped and Unit returned, because that body returns
            // Unit on every path.
            new BootstrapContinuation(holder, continuation, (byte) 0).invokeSuspend(unit);
            return unit;
         }
         default: {
            new BootstrapContinuation(holder, continuation, (byte) 1).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      byte b = this.switchId;
      Unit unit = Unit.INSTANCE;
      NodeStorageClient holder = this.holder;
      switch (b) {
         case 0: {
            ResultChecks.throwOnFailure(o);
            BackupScheduler scheduler = BackupScheduler.INSTANCE;
            scheduler.scheduleBackups(holder.getContext(), holder.getAccountSession(), false, false);
            return unit;
         }
         default: {
            ResultChecks.throwOnFailure(o);
            BackupScheduler scheduler = BackupScheduler.INSTANCE;
            scheduler.scheduleBackups(holder.getContext(), holder.getAccountSession(), false, false);
            return unit;
         }
      }
   }
}
