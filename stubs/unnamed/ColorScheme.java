package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class ColorScheme {
    public long cardColor = 0xFFF3EDF7L;
    public long secondaryContent = 0xFF49454FL;
    public long primary = 0xFF6750A4L;
    public long onSurface = 0xFF1D1B20L;
    public long surface = 0xFFFEF7FFL;
    public long surfaceVariant = 0xFFE7E0ECL;
    public long onSurfaceVariant = 0xFF49454FL;
    public long secondaryText = 0xFF49454FL;
    public long error = 0xFFB3261EL;
    public long danger = 0xFFB3261EL;
}
