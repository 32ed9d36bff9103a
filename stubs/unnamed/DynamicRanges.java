// Stands in for CameraX's DynamicRangeProfilesCompat: the camera's dynamic-range profiles, held
// through an implementation for the API level.
package unnamed;

public final class DynamicRanges {
    public final Object impl;
    public final byte kind;

    public DynamicRanges(Object impl, byte kind) {
        this.impl = impl;
        this.kind = kind;
    }
}
