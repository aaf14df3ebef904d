package app.config.online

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

    /** The current online session. */
    fun getConfig(): AdSession? = AppRuntime.session

    companion object {
        @JvmStatic
        val instance by lazy { SessionManager() }

        /** The session manager as the mine menu names it. */
        val sessionCache get() = instance

        @JvmField
        val refreshTimestamps = RefreshTimestamps()
    }
}
