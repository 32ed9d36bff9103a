package unnamed;

/** Stands in for material-icons' Outlined.CreateNewFolder (cache field and getter): the icon carries only its name; the code's inlined builders fill the cache fields. */
public final class CreateNewFolderIcons {
    public static IconPainter createNewFolderIcon;

    public static IconPainter icon() {
        return Outlined.CreateNewFolder;
    }

    private CreateNewFolderIcons() {
    }
}
