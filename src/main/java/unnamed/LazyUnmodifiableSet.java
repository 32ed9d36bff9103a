/*
 * Builds a set lazily from a group of value providers. The first get gathers each provider's value
 * into a concurrent set under double-checked locking, publishes it through the volatile field and
 * clears the sources. Later calls return read-only views of that same set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements ValueProvider {
    public volatile Set<Object> values;
    public volatile Set<ValueProvider> sources;

    // Collects the value of every source on first access and drops the sources afterwards.
    @Override
    public Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> collected = Collections.newSetFromMap(new ConcurrentHashMap<>());

                    synchronized (this) {
                        for (ValueProvider source : sources) {
                            // ConcurrentHashMap rejects null keys, so a provider that returns null
                            // makes add throw. Equal values from different providers collapse into
                            // one entry.
                            collected.add(source.get());
                        }
                        // values is assigned before sources is cleared, so a reader that sees
                        // values as non-null never needs sources again.
                        values = collected;
                        sources = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
