/*
 * Holds one lock object, created fresh for each instance and exposed as a public final field.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.LinkedHashMap;

final public class ScopeHolder {
    final public Object lock;

    public ScopeHolder(Job job, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
        this.lock = new Object();
        new LinkedHashMap<>();
    }
}
