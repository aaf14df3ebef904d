package app.core.base.config.online

/**
 * The app's online config as the popup pages read it (written from its one reader, PopupArgs): the config
 * comes from the app's own server, which this build cannot reach, so [onlineConfig] stays null and the pages
 * keep their defaults.
 */
class AppRuntime private constructor() {
    var onlineConfig: OnlineConfig? = null

    class OnlineConfig(val appConfig: AppConfig?)

    class AppConfig(val popupStyle: Int, val popupLimit: Int)

    companion object {
        val instance = AppRuntime()
    }
}
