package unnamed;

/** Stands in for Compose's vector PathBuilder under the name IconPathBuilder. */
public final class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(byte kind) {
    }

    public IconPathBuilder() {
    }
}
