// Stands in for CameraX's DynamicRangeProfilesCompat implementation over the platform's
// DynamicRangeProfiles (API 33 and up).
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class ProfilesAdapter {
    public final DynamicRangeProfiles profiles;

    public ProfilesAdapter(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
