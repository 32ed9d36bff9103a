package unnamed;

/** Stands in for material-icons' Icons.Filled: each icon carries only its name. */
public final class Filled {
    public static final IconPainter Cancel = new IconPainter("Filled.Cancel");
    public static final IconPainter Pause = new IconPainter("Filled.Pause");
    public static final IconPainter PlayArrow = new IconPainter("Filled.PlayArrow");
    public static final IconPainter PlayCircle = new IconPainter("Filled.PlayCircle");
    public static final IconPainter SelectAll = new IconPainter("Filled.SelectAll");

    private Filled() {
    }
}
