package unnamed;

/** Stands in for material-icons' Icons.Outlined: each icon carries only its name. */
public final class Outlined {
    /**
     * All icons are built when the class loads and hold no paths, unlike the library's getters,
     * which build each ImageVector on first use.
     */
    public static final IconPainter AddLink = new IconPainter("Outlined.AddLink");
    public static final IconPainter ArrowBack = new IconPainter("Outlined.ArrowBack");
    public static final IconPainter Cancel = new IconPainter("Outlined.Cancel");
    public static final IconPainter Category = new IconPainter("Outlined.Category");
    public static final IconPainter Check = new IconPainter("Outlined.Check");
    public static final IconPainter ChevronLeft = new IconPainter("Outlined.ChevronLeft");
    public static final IconPainter ChevronRight = new IconPainter("Outlined.ChevronRight");
    public static final IconPainter Close = new IconPainter("Outlined.Close");
    public static final IconPainter ContentPaste = new IconPainter("Outlined.ContentPaste");
    public static final IconPainter CreateNewFolder = new IconPainter("Outlined.CreateNewFolder");
    public static final IconPainter DriveFileMove = new IconPainter("Outlined.DriveFileMove");
    public static final IconPainter FileUpload = new IconPainter("Outlined.FileUpload");
    public static final IconPainter GridView = new IconPainter("Outlined.GridView");
    public static final IconPainter Layers = new IconPainter("Outlined.Layers");
    public static final IconPainter Link = new IconPainter("Outlined.Link");
    public static final IconPainter MoveToInbox = new IconPainter("Outlined.MoveToInbox");
    public static final IconPainter NoteAdd = new IconPainter("Outlined.NoteAdd");
    public static final IconPainter QrCodeScanner = new IconPainter("Outlined.QrCodeScanner");
    public static final IconPainter RemoveCircleOutline = new IconPainter("Outlined.RemoveCircleOutline");
    public static final IconPainter Restore = new IconPainter("Outlined.Restore");
    public static final IconPainter SelectAll = new IconPainter("Outlined.SelectAll");
    public static final IconPainter Share = new IconPainter("Outlined.Share");
    public static final IconPainter ViewList = new IconPainter("Outlined.ViewList");
    public static final IconPainter Wifi = new IconPainter("Outlined.Wifi");
    public static final IconPainter DateRange = new IconPainter("Outlined.DateRange");
    public static final IconPainter Event = new IconPainter("Outlined.Event");
    public static final IconPainter SortByAlpha = new IconPainter("Outlined.SortByAlpha");
    public static final IconPainter DataUsage = new IconPainter("Outlined.DataUsage");
    public static final IconPainter MoreVert = new IconPainter("Outlined.MoreVert");
    public static final IconPainter Refresh = new IconPainter("Outlined.Refresh");
    public static final IconPainter PhotoLibrary = new IconPainter("Outlined.PhotoLibrary");
    public static final IconPainter PlayArrow = new IconPainter("Outlined.PlayArrow");
    public static final IconPainter Pause = new IconPainter("Outlined.Pause");
    public static final IconPainter FolderShared = new IconPainter("Outlined.FolderShared");
    public static final IconPainter Search = new IconPainter("Outlined.Search");
    public static final IconPainter Edit = new IconPainter("Outlined.Edit");

    public static final IconPainter Folder = new IconPainter("Outlined.Folder");
    public static final IconPainter Description = new IconPainter("Outlined.Description");
    public static final IconPainter ArrowUpward = new IconPainter("Outlined.ArrowUpward");
    public static final IconPainter ArrowDownward = new IconPainter("Outlined.ArrowDownward");

    private Outlined() {
    }
}
