package unnamed;

/** Stands in for the type of Compose's Composer.Empty (the empty-slot marker). */
public interface EmptyMarker {
    /** A shared marker object of this type (SpecTable pairs a semantics key with it). */
    EmptyMarker INSTANCE = new EmptyMarker() {
        @Override
        public String toString() {
            return "EmptyMarker";
        }
    };
}
