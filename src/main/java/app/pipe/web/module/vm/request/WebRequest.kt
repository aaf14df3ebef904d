package app.pipe.web.module.vm.request

/** What the web page is asked to show: its address and title, the page's interrupt version, whether loading waits. */
data class WebRequest(
    val url: String,
    val title: String = "",
    val interruptUrl: String = "",
    val isPending: Boolean = false
)
