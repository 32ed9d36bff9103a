package unnamed;

/** Stands in for CameraX's use-case type lookup of a stream target. */
public final class UsageTypes {
    private UsageTypes() {
    }

    public static UsageType of(StreamTarget target) {
        UsageType type = target.usageType();
        return type == null ? UsageType.UNDEFINED : type;
    }
}
