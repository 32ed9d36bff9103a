package unnamed;

/** Stands in for Compose animation's ExitTransition: its spec (TransitionData) is what equality reads. */
public class ExitTransition {
    public final Object spec;

    public ExitTransition(Object spec) {
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitTransition && java.util.Objects.equals(((ExitTransition) other).spec, spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(spec);
    }
}
