/*
 * A SizedNode whose layout only calls builder.finish() and does not add object 0 as the base
 * layout does. DEFAULT has mask 3, so its width and height are both 0.
 */
package unnamed;

public final class FillNode extends SizedNode {
    public static final FillNode DEFAULT = new FillNode(0, 0, 3);

    public FillNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.SizedNode
    public final void layout(FixupContext fixupContext, Applier applier, Builder builder, Options options, Listener listener) {
        builder.finish();
    }
}
