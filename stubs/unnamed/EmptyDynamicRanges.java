// Stands in for CameraX's DynamicRangeProfilesCompat for cameras that report no profiles.
package unnamed;

public final class EmptyDynamicRanges {
    public static final DynamicRanges EMPTY = new DynamicRanges(null, (byte) 0);

    private EmptyDynamicRanges() {
    }
}
