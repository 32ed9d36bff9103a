package unnamed

/** A legacy node session id and when it was issued (System.currentTimeMillis). */
class CachedSession(@JvmField val sid: String, @JvmField val createdAt: Long)
