package unnamed;

public abstract class TimeConstants {
    public static final int ZERO_INDEX = 0;
    public static final long ZERO_DURATION = PackedVelocity.pack(0, 0, 0, 0);
}
