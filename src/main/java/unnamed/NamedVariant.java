package unnamed;

/**
 * A variant known by its tag, with its position among its siblings.
 */
public abstract class NamedVariant {
    public final String tag;
    public final byte pos;

    protected NamedVariant(String tag, byte pos) {
        this.tag = tag;
        this.pos = pos;
    }

}
