package unnamed;

/** Stands in for Compose animation's EnterTransition: its spec (TransitionData) is what equality reads. */
public class EnterTransition {
    public final Object spec;

    public EnterTransition(Object spec) {
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterTransition && java.util.Objects.equals(((EnterTransition) other).spec, spec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(spec);
    }
}
