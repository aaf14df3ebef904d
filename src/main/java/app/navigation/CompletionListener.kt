package app.navigation

/** Told once a step (a receiver registration, a tick, a task) has finished. */
interface CompletionListener {
    fun onFinished()
}
