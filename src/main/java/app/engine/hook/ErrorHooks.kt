package app.engine.hook

/** Where the app's error callback is set at start-up. */
object ErrorHooks {
    @JvmStatic
    var handler: ErrorHandler? = null
}
