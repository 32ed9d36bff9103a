package unnamed;

/** Stands in for a Compose internal: a wait on a key change, resumed through its callback. */
public final class PendingResume {
    public Consumer2 callback;
}
