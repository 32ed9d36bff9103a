package unnamed;

// Stands in for Material 3's ColorSchemeKeyTokens: the colour-scheme roles the code names.
public enum ScrimColor {
    Scrim,
    SurfaceContainerHighest,
    SurfaceVariant
}
