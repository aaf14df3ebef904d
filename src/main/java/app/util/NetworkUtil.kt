/*
 * Reports whether the device has a usable connection. On SDK 29 and above it uses the capabilities
 * of the active network; below that it uses the older active network info. Any exception during
 * the check is printed and counts as offline.
 */
package app.util

import android.net.ConnectivityManager

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import android.net.NetworkCapabilities
import android.os.Build
import app.context.global.AppContextHolder

object NetworkUtil {

    /**
     * The manager is looked up from the app context again on every read and is not cached.
     */
    val connectivityManager: ConnectivityManager
        get() = AppContextHolder.getAppContext()
            .getSystemService(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 159)) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        return try {
            val cm = connectivityManager
            if (Build.VERSION.SDK_INT >= 29) {
                // With no active network, the capabilities are null and control falls through to
                // the false below.
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork);
                if (capabilities != null) {
                    // Only cellular, Wi-Fi or Ethernet transports count as available; a network
                    // with none of them returns false.
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } else {
                // With no active network info, the result is false.
                val ni = cm.activeNetworkInfo ?: return false
                return ni.isConnected
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

}
