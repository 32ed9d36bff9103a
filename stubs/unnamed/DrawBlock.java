package unnamed;

/** Stands in for Compose's draw lambda type (DrawScope.() -> Unit) given to a draw modifier; the stand-in does not draw. */
public interface DrawBlock {
}
