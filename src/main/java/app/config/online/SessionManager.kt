package app.config.online

import app.base.common.core.util.log.Logger
import androidx.lifecycle.MutableLiveData

/** The online session (config from the app's server); [refreshTimestamps] tells when it was last refreshed. */
class SessionManager private constructor() {

    /** Time of the last online-config refresh (null before the first one); observers hear each new one. */
    class RefreshTimestamps : MutableLiveData<Long>() {
        fun lastRefreshTime(): Long? = value

        fun record(time: Long) {
            postValue(time)
        }
    }

    /** The online session's setting under [key] ("" when it has none). */
    fun getSessionValue(key: String): String = AppRuntime.getSessionValue(key)

    fun log(): Logger.Instance = Logger.tag("SessionManager")

    /** The current online session. */
    fun getConfig(): AdSession? = AppRuntime.session

    /** The server's app config (routes); the app's server is out of reach in this build, so it stays null. */
    var appConfig: ad.config.AppConfig? = null

    companion object {
        /** The online session, null until a valid one (with settings) has arrived. */
        @JvmStatic
        fun getSession(): AdSession? = AppRuntime.session.takeIf { it.isValid() }

        /** The online session's settings, null before any arrived. */
        @JvmStatic
        fun getSessionValue(): Map<String, String>? = AppRuntime.sessionValues

        /** Fetches the online session again ([force]: even while one is fresh). */
        @JvmStatic
        fun update(force: Boolean) = AppRuntime.update(force)

        /** The app server's API (the session request of `app.session.auth`). */
        val api: ConfigApi get() = AppRuntime.apiService

        @JvmStatic
        val instance by lazy { SessionManager() }

        /** The session manager as the lock screen reads it. */
        fun current(): SessionManager? = instance

        /** The session manager as the mine menu names it. */
        val sessionCache get() = instance

        @JvmField
        val refreshTimestamps = RefreshTimestamps()
    }
}
