package app.core.ui

/** The channel the app was published through; the start sets it, empty until then. */
object AdConfig {
    @JvmStatic
    var channel: String = ""
}
