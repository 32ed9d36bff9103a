package unnamed;

/** Stands in for the value of Compose's LocalWindowInfo as it is read before the cast to WindowState. */
public interface Provider {
}
