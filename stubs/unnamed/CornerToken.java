package unnamed;

// Stands in for Material 3's ShapeKeyTokens: the shape roles the code names.
public enum CornerToken {
    CornerMedium
}
