/*
 * Exposes the WifiManager system service from the application context.
 */
package app.util

import android.net.wifi.WifiManager

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import app.context.global.AppContextHolder

object WifiUtil {
    /**
     * It is fetched again on each read, and the cast throws if the lookup returns null or another
     * type.
     */
    val wifiManager: WifiManager
        get() = AppContextHolder.getAppContext()
            .getSystemService(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 206)) as WifiManager
}
