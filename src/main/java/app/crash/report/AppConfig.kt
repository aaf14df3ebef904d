package app.crash.report

import java.util.concurrent.ConcurrentHashMap

/** The app's online config values by key ([appConfig]); a key with no value reads as "". */
object AppConfig {
    @JvmField
    val appConfig = Values()

    class Values {
        private val values = ConcurrentHashMap<String, String>()

        fun getConfig(key: String): String = values[key] ?: ""
    }
}
