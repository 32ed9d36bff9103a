package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for a camera library's static listener list: replaced, never changed in place, under its lock. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();

    private ListenerRegistry() {
    }
}
