package unnamed;

/** Stands in for the Material3 theme value a composable reads from LocalsTheme.current (AppTheme is one). */
public interface LocalValue {
}
