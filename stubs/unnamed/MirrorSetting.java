/*
 * Maps OutputConfiguration mirror-mode ints to their constant names, and any other value to
 * UNKNOWN(n).
 */
package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.MirrorMode: an OutputConfiguration mirror mode. */
public final class MirrorSetting {
    public final int value;

    public MirrorSetting(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        switch (value) {
            case 0:
                return "MIRROR_MODE_AUTO";
            case 1:
                return "MIRROR_MODE_NONE";
            case 2:
                return "MIRROR_MODE_H";
            case 3:
                return "MIRROR_MODE_V";
            default:
                return "UNKNOWN(" + value + ")";
        }
    }
}
