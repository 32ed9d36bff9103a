package unnamed;

/** Stands in for Compose's Size.center: the offset of a packed size's middle. */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static long toCenter(long size) {
        return SessionKey.pack(SessionKey.x(size) / 2f, SessionKey.y(size) / 2f);
    }
}
