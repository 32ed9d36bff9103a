package unnamed;

/** Stands in for material-icons' Outlined.PhotoLibrary getter (the Photos backup folder's icon): the icon carries only its name. */
public final class PhotosIcon {
    private PhotosIcon() {
    }

    public static IconPainter get() {
        return Outlined.PhotoLibrary;
    }
}
