package unnamed;

/** Stands in for Compose's ImageVector / vector painter: the stand-in keeps only the icon's name. */
public class IconPainter implements VectorIcon {
    public static final PolicyKind EMPTY = Composer.EMPTY;
    public final String name;

    public IconPainter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
