/*
 * A NamedVariant adding no behaviour; tag and pos go straight to the parent constructor.
 */
package unnamed;

public final class TaggedVariant extends NamedVariant {
    public TaggedVariant(String tag, byte pos) {
        super(tag, pos);
    }
}
