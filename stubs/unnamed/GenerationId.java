package unnamed;

/** Stands in for WorkManager's WorkGenerationalId: a work spec's id with its generation. */
public final class GenerationId {
    public final String id;
    public final int generation;

    public GenerationId(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenerationId && ((GenerationId) other).id.equals(id) && ((GenerationId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + generation;
    }
}
