package unnamed;

/**
 * The texts and leading icons of the two entries of the Files menu that ContentLambda4 kind 4 draws:
 * "New folder" and "Add Shared Drive" (ScannerIconLambda kinds 0 to 3). The first field of each pair
 * is the entry's text, the second its icon.
 */
public final class DialogContents {
    private DialogContents() {
    }

    public static final ComposableBlock firstIcon = new ComposableBlock(-1149330214, false, new ScannerIconLambda((byte) 0));

    public static final ComposableBlock firstLabel = new ComposableBlock(1457217371, false, new ScannerIconLambda((byte) 1));

    public static final ComposableBlock secondIcon = new ComposableBlock(-1858512131, false, new ScannerIconLambda((byte) 2));

    public static final ComposableBlock secondLabel = new ComposableBlock(748035454, false, new ScannerIconLambda((byte) 3));
}
