// Stands in for Compose runtime's Snapshot.current under the name Snapshots.
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    public static StateSnapshot current() {
        StateSnapshot current = StateSnapshot.CURRENT.get();
        return current != null ? current : StateSnapshot.GLOBAL;
    }
}
