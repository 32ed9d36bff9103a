package unnamed;

/** Stands in for CameraX's ImageOutputConfig options that MergeableStore merges by field. */
public final class OptionKeys {
    public static final CameraKeyWrapper selectorKey =
            new CameraKeyWrapper("camerax.core.imageOutput.resolutionSelector", SizeSelector.class, null);

    private OptionKeys() {
    }
}
