package unnamed;

/** Stands in for androidx.collection's ScatterSetKt: the shared empty set. */
public final class ObjectSets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private ObjectSets() {
    }
}
