package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class AppColors extends ColorScheme {
    public long outline = 0xFF79747EL;
    public long background = 0xFFFEF7FFL;
    public long surfaceContainer = 0xFFF3EDF7L;
    public long outlineVariant = 0xFFCAC4D0L;
}
