package unnamed;

/** Stands in for Compose's FontFamily.Resolver (LocalFontFamilyResolver's value; nothing is resolved here). */
public interface FontResolver {
}
