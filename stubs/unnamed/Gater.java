package unnamed;

/** Stands in for a Compose internal: a gate that counts what it still waits for. */
public final class Gater {
    public final Object counter = new java.util.concurrent.atomic.AtomicInteger();
}
