package app.console.home.state

/** The session's config values that the debug console shows. */
class ConfigItem {
    var mask: String? = null
}
