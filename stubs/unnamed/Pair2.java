package unnamed;

import java.util.List;

/** Stands in for a Compose internal: the current key of a keyed wait, its listeners and its pending resume. */
public final class Pair2 {
    public KeyHolder key;
    public final List listeners = new java.util.ArrayList();
    public PendingResume pending;
}
