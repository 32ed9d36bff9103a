package unnamed

/**
 * Thrown after a reply showed a newer content generation (the local listing snapshot and sync
 * receipts were cleared), or when the generation moved while the request ran.
 */
class ContentResetException : IllegalStateException(Localizer.text("The drive was reset. Refresh and try again."))
