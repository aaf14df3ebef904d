package app.base.common.ui.page.frame

/** An activity that hosts a full-screen ad page and closes itself when the page is done ([close]). */
interface AdHost {
    fun close()
}
