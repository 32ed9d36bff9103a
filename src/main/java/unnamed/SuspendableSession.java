/*
 * Closable session that runs a block, read-only or not, as a suspending call with the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface SuspendableSession extends AutoCloseable {
    Object runSuspended(boolean readOnly, Function2 block, ContinuationImpl continuation);
}
