/*
 * Job-backed deferred that forwards send, receive, close and iteration to one shared
 * CompletionState, so job cancellation and channel closing stay linked. A cancelled job closes the
 * state with its cause, and normal completion closes it with no cause. invokeOnClose lets a single
 * handler wait for that close. It tracks progress in the state's close-handler slot, which it
 * changes only by compare-and-swap on a raw field offset.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DeferredCompletion extends AbstractCompletion implements CancellableDeferred, Joinable {
    public final CompletionState state;

    public DeferredCompletion(CoroutineContext applierContext, CompletionState state) {
        super(applierContext, true);
        this.state = state;
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        // The cause must be a CancellationException, or the cast throws ClassCastException. The
        // state is cancelled first, then the coroutine itself.
        CancellationException cancellationException = (CancellationException) cause;
        this.state.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object send(Continuation continuation, Object element) {
        return this.state.send(continuation, element);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.state.closeOrCancel(cause, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        // An already cancelled job ignores further calls. A null argument is replaced by a
        // JobCancellationException built from this job's default message.
        cancelInternal(cancellationException != null ? cancellationException : new JobCancellationException(cancellationExceptionMessage(), null, this));
    }

    @Override
    public final Object tryReceive() {
        return this.state.tryReceive();
    }

    @Override
    public final DeferredIterator iterator() {
        return new DeferredIterator(this.state);
    }

    @Override
    public final Object trySend(Object element) {
        return this.state.trySend(element);
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // closeOrCancel returns false when the state was already closed. Only then, and only if
        // nobody handled the cause, does it go to the context's coroutine exception handler.
        if (!this.state.closeOrCancel(cause, false) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.state.receive(continuation);
    }

    @Override
    public final void onCompleted(Object value) {
        this.state.close(null);
    }

    @Override
    public final Object receiveCatching(SelectInstance selectInstance) {
        return CompletionState.receiveCatching(this.state, selectInstance);
    }

    // Installs the close handler, or runs it at once if the state was already closed.
    public final void invokeOnClose(CompletionHandler handler) {
        CompletionState channel = this.state;
        long offset = CompletionState.CLOSE_HANDLER_OFFSET;
        Unsafe unsafe;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            // First try to claim the empty slot. If the swap fails but the slot still reads null,
            // the loop retries, so leaving the loop means some other value is present.
            if (unsafe.compareAndSwapObject(channel, CompletionState.CLOSE_HANDLER_OFFSET, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        while (true) {
            // The closed marker means the close happened before any handler arrived. This handler
            // then swaps it to the invoked marker and runs with the close cause, and only the
            // winning swap runs it.
            current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
            Symbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            Symbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeAccess.UNSAFE;
                if (unsafe1.compareAndSwapObject(channel, CompletionState.CLOSE_HANDLER_OFFSET, closed, invoked)) {
                    handler.invoke(channel.closeCause());
                    return;
                }
            } while (unsafe1.getObjectVolatile(channel, offset) == closed);
        }
        // Any other value means a handler is already installed or has already run. Both cases are
        // reported through Checks rather than replaced.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            Checks.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        Checks.unexpectedValue(current, "Another handler is already registered: ");
    }
}
