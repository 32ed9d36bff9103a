package unnamed;

import java.util.LinkedHashMap;

final public class ScopeHolder {
    final public Object lock;

    public ScopeHolder(JobHandle job, DispatcherHandle ioDispatcher, CoroutineScope2 scope) {
        this.lock = new Object();
        new LinkedHashMap<>();
    }
}
