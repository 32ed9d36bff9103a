/*
 * SizedNode whose layout step moves the builder to the anchor index of the Element held in slot 0
 * of the fixup context.
 */
package unnamed;

public final class ChildLinkRule extends SizedNode {
    public static final ChildLinkRule DEFAULT;

    static {
        ChildLinkRule rule = new ChildLinkRule(0, 1, 1);
        DEFAULT = rule;
    }

    public ChildLinkRule(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void layout(FixupContext fixupContext, Applier applier, Builder builder, Options options, Listener listener) {
        Element element = (Element) fixupContext.getObject(0);
        // getClass throws NullPointerException when slot 0 holds null, so a missing element fails
        // here rather than inside anchorIndex.
        element.getClass();
        builder.advanceTo(builder.anchorIndex(element));
    }
}
