package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.LinkedHashMap;

final public class ScopeHolder {
    final public Object lock;

    public ScopeHolder(JobHandle job, DispatcherHandle ioDispatcher, CoroutineScope scope) {
        this.lock = new Object();
        new LinkedHashMap<>();
    }
}
