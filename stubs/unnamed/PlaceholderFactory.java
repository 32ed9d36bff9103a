package unnamed;

/** Stands in for the type of Compose's Composer.Empty (the empty-slot marker). */
public interface PlaceholderFactory {
}
