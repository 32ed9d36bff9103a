package unnamed;

/** Stands in for Compose's PlatformSpanStyle. */
public final class PlatformStyle {
}
