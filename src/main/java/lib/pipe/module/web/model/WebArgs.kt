package lib.pipe.module.web.model

/** Arguments of the web page's parts. */
object WebArgs {
    /** The web page's toolbar: its title. */
    data class ToolbarInfo(val title: String)
}
