package testing

import androidx.lifecycle.MutableLiveData
import app.config.online.AdSession
import app.config.online.AppRuntime

/**
 * Forgets the online session that a test restored: the app keeps it for the whole process (one per test JVM),
 * and the app has no call that drops it.
 */
fun forgetOnlineSession() {
    val field = AppRuntime::class.java.getDeclaredField("sessionCache").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (field.get(AppRuntime) as MutableLiveData<AdSession>).value = AdSession()
}
