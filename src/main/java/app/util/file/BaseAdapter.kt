package app.util.file

/** Logging entry of the app's utilities: [createLogger] gives a [Logger] bound to a tag. */
object BaseAdapter {
    typealias Logger = app.base.common.core.util.log.Logger.Instance

    @JvmStatic
    fun createLogger(tag: String): Logger = app.base.common.core.util.log.Logger.tag(tag)
}
