package app.base.lib.ui.dialog.style

/** The margin (px) the popup ad pages ask of their host window on each side. */
object AdEventReporter {
    fun defaultParam(): Int = 0

    val code: Int get() = defaultParam()

    fun margin(): Int = defaultParam()
}
