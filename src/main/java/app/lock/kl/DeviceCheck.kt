/*
 * Decides whether a flag is on for this device by reading a per-device-type string from the
 * session's online config and taking the character for the running Android release. Device types
 * are tried in the order host, lang, refresh, locale, and the first match supplies the string. If
 * there is no string, or it is too short, lang and host devices get false and all other devices
 * get true.
 */
package app.lock.kl

import android.os.Build
import app.config.online.SessionManager
import app.device.DeviceType

class DeviceCheck {
    companion object {
        @JvmStatic
        fun isFlagEnabled(): Boolean {
            // A missing session or config leaves appConfig null, which then sends every device
            // type to the default branch.
            val appConfig = SessionManager.instance.session?.config
            val config =
                when {
                    DeviceType.isHostType() -> appConfig?.host
                    DeviceType.isLangType() -> appConfig?.lang
                    DeviceType.isRefreshType() -> appConfig?.refreshInterval
                    DeviceType.isLocaleType() -> appConfig?.locale
                    else -> null
                }

            var flag: Boolean
            if (config != null) {
                // Position of the flag for the running Android release
                val sdkInt = Build.VERSION.SDK_INT
                // The SDK level maps to an index: below 24 gives 0, 24–25 gives 1, 26–27 gives 2,
                // 28 gives 3 and 29 gives 4, and each later level adds one. For example, SDK 33
                // gives 33 − 29 + 4 = 8.
                val buildVersion =
                    if (sdkInt < 24) {
                        0
                    } else {
                        when (sdkInt) {
                            in 24..25 -> 1
                            in 26..27 -> 2
                            28 -> 3
                            29 -> 4
                            else -> sdkInt - 29 + 4
                        }
                    }
                flag =
                    if (buildVersion in config.indices) {
                        config[buildVersion] == '1'
                    } else {
                        // The string is too short for this release, for example three characters
                        // on SDK 29, which needs index 4.
                        !(DeviceType.isLangType() || DeviceType.isHostType())
                    }
            } else {
                flag = !(DeviceType.isLangType() || DeviceType.isHostType())
            }
            return flag
        }
    }
}
