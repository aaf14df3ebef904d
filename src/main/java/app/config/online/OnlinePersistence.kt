package app.config.online

/**
 * When the online config last answered ([respAt], ms) and with which status ([respStatus]). The store that keeps
 * the status (`ConfigFetcher`) is not in the build yet, so no status is known.
 */
object OnlinePersistence {
    @JvmStatic
    fun respAt(): Long = SessionManager.refreshTimestamps.lastRefreshTime() ?: 0L

    @JvmStatic
    fun respStatus(): String = ""
}
