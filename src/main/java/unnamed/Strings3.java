package unnamed;

/** Which items of a folder the viewer pages through beside the opened file: files, not folders. */
public final class Strings3 {
    public static final Strings3 INSTANCE = new Strings3();

    private Strings3() {
    }

    public static boolean isVisible(DriveObject item) {
        return !item.isFolder();
    }
}
