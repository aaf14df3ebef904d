package app.core.support.preload

/** Work the main page starts in the background once it is up ([task]); each job runs once. */
object Preloader {

    @JvmStatic
    val task = Task()

    class Task {
        private val jobs = ArrayList<suspend () -> Unit>()

        @Synchronized
        fun add(job: suspend () -> Unit) {
            jobs.add(job)
        }

        suspend fun load() {
            val pending = synchronized(this) { ArrayList(jobs).also { jobs.clear() } }
            for (job in pending) {
                try {
                    job()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
