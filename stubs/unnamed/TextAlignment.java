package unnamed;

/** Stands in for Compose's TextAlign. */
public enum TextAlignment {
    Left,
    Right,
    Center,
    Justify,
    Start,
    End
}
