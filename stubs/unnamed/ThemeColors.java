package unnamed;

/** Stands in for the Material3 theme values the code reads (colour scheme, typography) as one class chain, so that one default object serves every name the code casts the theme locals to. */
public class ThemeColors extends AppColors {
    public long muted = 0xFF79747EL;
    public long divider = 0xFFCAC4D0L;
    public long errorColor = 0xFFB3261EL;
}
