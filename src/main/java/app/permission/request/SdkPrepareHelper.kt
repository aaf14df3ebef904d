/*
 * Decides when SDK init may complete and carries out the completion. Unforced calls to
 * completeInit need a config value and a non-negative last refresh time, while forced calls skip
 * both checks. On success it stores the current time, passes true to the pending callback and
 * cancels the stored job, clearing both. getWaitTimeout picks how long a caller should wait before
 * forcing completion.
 */
package app.permission.request

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.core.di.component.holder.AppComponentHolder
import app.config.online.SessionManager
import ad.loader2.Snack
import app.model.data.Consumer
import app.crash.report.LogHelper
import app.storage2.MmkvStore
import kotlinx.coroutines.Job

class SdkPrepareHelper {

    /**
     * Gets true at most once per assignment, because a successful completeInit clears it right
     * after calling it.
     */
    var pendingCallback: Consumer<Boolean>? = null

    /**
     * A successful completeInit cancels this job and sets it to null.
     */
    var job: Job? = null

    /**
     * Returns false after only logging when not ready, and true once the time is stored and the
     * callback and job are handled.
     */
    fun completeInit(source: String, force: Boolean = false): Boolean {
        val tag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 102)
        val builder = StringBuilder()
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0oOoOO(byteArrayOf(), 132, builder, source)
        LogHelper.logWarning(
            tag,
            builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 6)).append(force).toString()
        )
        // Unless forced, init needs the config and a known, non-negative refresh time
        val shouldInit = if (force) {
            true
        } else {
            val configReady = Snack.ConfigEvents.getInstance().config.value != null
            if (!configReady) {
                LogHelper.logWarning(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 34),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 157)
                )
                false
            } else {
                val lastApply = SessionManager.refreshTimestamps.lastRefreshTime()
                // A null or negative value such as -1 counts as not yet refreshed and blocks init,
                // while 0 lets it pass.
                if (lastApply == null || lastApply < 0L) {
                    LogHelper.logWarning(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 78),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 25) + lastApply +
                                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 78)
                    )
                    false
                } else {
                    true
                }
            }
        }
        if (!shouldInit) {
            return false
        }
        LogHelper.logWarning(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 100),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 79)
        )
        val store = MmkvStore.instance
        val currentTimeMillis = System.currentTimeMillis()
        // Records the completion time in MMKV under a fixed key.
        store.kv.encode(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 224), currentTimeMillis)
        // Later successful calls still return true and rewrite the stored time, but nobody is
        // notified because the callback is already null.
        pendingCallback?.accept(true)
        pendingCallback = null
        job?.cancel()
        job = null
        return true
    }

    fun getWaitTimeout(): Long {
        val appContext: Context = AppComponentHolder.baseAppComponent.context
        // Any exception while querying connectivity is treated as being offline.
        val connected = try {
            val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                // On Android Q and later, connected means the active network has a cellular, Wi-Fi
                // or ethernet transport, and no active network gives null capabilities and
                // therefore false.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                @Suppress("DEPRECATION")
                val netInfo = cm.activeNetworkInfo
                netInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // No wait at all while offline
        if (!connected) {
            return 0L
        }
        val sdkInitTimes = MmkvStore.instance.kv
            .decodeLong(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 99), 0L)
        // A stored value below 1000 gives a 10 s wait, for example 0 when the key is absent, while
        // 1000 or more gives 3 s.
        val wait = if (sdkInitTimes < 1000L) 10_000L else 3_000L
        return wait
    }

    companion object {
        /**
         * Shared instance, built on first access, and lazy initialisation is synchronized by
         * default.
         */
        val instance by lazy { SdkPrepareHelper() }
    }
}
