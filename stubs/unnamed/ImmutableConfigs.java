package unnamed;

/** Stands in for CameraX's OptionsBundle.from: an unchanging copy of a config. */
public final class ImmutableConfigs {
    private ImmutableConfigs() {
    }

    public static OptionsSnapshot copyOf(MergeableStore config) {
        return OptionsSnapshot.copyOf(config);
    }
}
