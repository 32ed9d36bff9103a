package unnamed;

/** Stands in for Compose UI's content-capture translate status: original text or translated text shown. */
public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
