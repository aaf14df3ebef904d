package app.host.popup

/** A page that hosts the news popups: told when its popup may show again. */
interface PopupHost {
    fun setEnabled(enabled: Boolean)
}
