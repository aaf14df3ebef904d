package app.ad.listener

/** The result code of the last ad request whose events [EventDispatcher] passed on. */
object ConfigHolder {
    @JvmField
    var code: Int = 0
}
