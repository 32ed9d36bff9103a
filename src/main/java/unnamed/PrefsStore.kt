package unnamed

/** The kind of text a SmartTextClassifier classifies selections in (editable or static text). */
interface PrefsStore
