package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a library recorder that ElementFolder's last kind hands values to under the name SimpleLambda: it keeps them in order. */
public final class SimpleLambda {
    public final List<Object> registered = new ArrayList<>();

    public synchronized void register(Object value) {
        registered.add(value);
    }
}
