/*
 * A layout node whose `layout` only sets the builder's mode to 0; DEFAULT is a shared instance
 * built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeLayoutSpec extends SizedNode {
	public static final ZeroSizeLayoutSpec DEFAULT = new ZeroSizeLayoutSpec(0, 0, 3);

	public ZeroSizeLayoutSpec(int i, int i2, int i3) {
		super(i, i2, i3);
	}

	@Override
	public final void layout(FixupContext fixupContext, Applier applier, Builder builder, Options options, Listener listener) {
		builder.setMode(0);
	}
}
