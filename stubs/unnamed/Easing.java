package unnamed;

/** Stands in for Compose's Easing (the stand-in never runs frames, so easings are named only). */
public interface Easing {
}
