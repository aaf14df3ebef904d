package app.network.http

/** Runs [block], printing any failure instead of rethrowing it. */
suspend fun launch(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
