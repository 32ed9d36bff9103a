package unnamed;

/** Stands in for Compose's PlatformParagraphStyle (the platform's paragraph options of a text style). */
public final class ParagraphStyleOptions {
}
