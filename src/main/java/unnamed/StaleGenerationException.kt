package unnamed

/**
 * Thrown before a request is sent when the drive's content generation moved on after the client
 * was built: the caller's view of the drive is out of date.
 */
class StaleGenerationException : IllegalStateException(Localizer.text("The drive was reset. Refresh and try again."))
