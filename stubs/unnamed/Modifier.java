package unnamed;

/** Stands in for Compose's Modifier (androidx.compose.ui.Modifier): a chain of elements; Mod is the one implementation. */
public interface Modifier extends androidx.compose.ui.Modifier {
    Modifier then(Modifier other);

    default Modifier c(Modifier other) {
        return then(other);
    }
}
