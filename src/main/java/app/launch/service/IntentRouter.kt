package app.launch.service

/**
 * Holds the user's answer to the privacy agreement: [onPrivacyAgreed] records the consent and
 * [dispatch] hands it to the work that waits for it ([isActive] tells whether it was given).
 */
object IntentRouter {
    private val waiting = mutableListOf<Runnable>()

    @Volatile
    private var agreed = false

    @JvmStatic
    fun isActive(): Boolean = agreed

    @JvmStatic
    fun onPrivacyAgreed() {
        agreed = true
        dispatch()
    }

    /** Runs the work queued until consent, once consent is there. */
    @JvmStatic
    fun dispatch() {
        if (!agreed) return
        val pending = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
        pending.forEach { it.run() }
    }
}
