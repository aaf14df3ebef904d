// Stand-in for the addresses of the app's own servers (news, book search), which are hidden: the one setting that
// says where their local replacement (LocalServer) listens. System property "app.server", else 127.0.0.1:47391.
package server.local

object LocalServerSetting {
    const val DEFAULT = "http://127.0.0.1:47391/"

    /** The address every service of the app's own servers is asked at, in place of [hidden]. */
    @JvmStatic
    fun baseUrl(hidden: String): String = System.getProperty("app.server", DEFAULT)
}
