package app.device.rom.check

import android.os.Build

/**
 * Checks of the phone's ROM that pick the tools launcher (CleanerProvider). Which vendor each launcher serves
 * is not in the code (its component names are hidden); the vendors are those of DeviceCheck, in its order.
 */
object RomChecker {
    private val manufacturer: String
        get() = Build.MANUFACTURER.orEmpty().lowercase()

    @JvmStatic
    fun usesOemLauncher(): Boolean = manufacturer == "xiaomi"

    @JvmStatic
    fun usesFallbackIntents(): Boolean = manufacturer == "huawei" || manufacturer == "honor"

    @JvmStatic
    fun usesRomLauncher(): Boolean = manufacturer == "oppo"

    @JvmStatic
    fun usesAutoStartIntents(): Boolean = manufacturer == "vivo"
}
