package app.engine.hook

/** Receives the errors the app reports through [ErrorHooks]. */
interface ErrorHandler {
    fun onError(message: String?, cause: Exception?)
}
