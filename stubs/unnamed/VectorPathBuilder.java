package unnamed;

/** Stands in for Compose's vector PathBuilder under the name VectorPathBuilder. */
public final class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(byte kind) {
    }

    public VectorPathBuilder() {
    }
}
