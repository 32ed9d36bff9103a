package unnamed;

/** Stands in for Compose's Alignment.Horizontal: where content of a size goes in a space, for a direction. */
public interface Holder5 {
    int align(int size, int space, LayoutDirection direction);
}
