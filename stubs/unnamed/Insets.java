package unnamed;

/** Stands in for Compose's WindowInsets under the name Insets (a top bar's window insets; the stand-in lays nothing out). */
public interface Insets {
}
