package unnamed;

/** Stands in for Compose's PagerSnapDistance (its default, one page per fling; recorded only). */
public final class DecayOptions {
}
