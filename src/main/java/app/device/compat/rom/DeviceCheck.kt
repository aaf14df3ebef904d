package app.device.compat.rom

import android.os.Build

/** Checks of the phone's ROM. */
object DeviceCheck {
    private val manufacturer: String
        get() = Build.MANUFACTURER.orEmpty().lowercase()

    /** ROMs whose background-start rules the app knows. */
    @JvmStatic
    fun isSupportedRom(): Boolean = manufacturer in setOf("xiaomi", "huawei", "honor", "oppo", "vivo")

    /** ROMs that need a moment after finishing activities before the next one starts. */
    @JvmStatic
    fun needsFinishDelay(): Boolean = manufacturer == "vivo" || manufacturer == "oppo"
}
