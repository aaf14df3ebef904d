package app.config.online

import ad.config.AdConfig
import ad.config.RemoteConfig
import ad.config.TabConfig

/**
 * One online-config session as the config server sends it and [AppRuntime] keeps it (also cached as JSON):
 * its key/value settings and the tab configuration. Empty until a session arrives; valid once it holds settings.
 */
class AdSession {
    var values: Map<String, String>? = null

    var tabConfig: TabConfig? = null

    /** The news source settings (sdk type, app id and key...) the news pages read. */
    var adConfig: AdConfig? = null

    /** The feature switches (currency, lottery, phone, phrase...) the mine menu checks. */
    var database: RemoteConfig? = null

    /** The session's console values (mask), which the debug console shows. */
    var config: app.console.home.state.ConfigItem? = null

    /** The session's ads (popup ad pages pick one); none in this build. */
    var adResponse: ad.config.AdResponse? = null

    fun isValid(): Boolean = !values.isNullOrEmpty()
}
