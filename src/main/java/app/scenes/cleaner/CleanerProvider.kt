/*
 * Picks a settings launcher for the device's ROM by asking RomChecker in a fixed order, so the
 * first matching check wins and DefaultSettingsLauncher covers every other case.
 */
package app.scenes.cleaner

import app.device.rom.check.RomChecker
import app.settings.launcher.DefaultSettingsLauncher
import app.settings.launcher.SettingsLauncher
import app.autostart.vendor.AutoStartSettingsIntents
import app.autostart.vendor.AutoStartSettingsIntentsFallback
import app.autostart.vendor.OemSettingsLauncher
import app.autostart.vendor.SettingsLauncher as RomSettingsLauncher
import app.util.text.codec.bytes.ByteStringDecoder

class CleanerProvider {
    fun createCleaner(): SettingsLauncher {
        // A device passing several checks gets the earliest match, e.g. passing both
        // usesOemLauncher and usesRomLauncher yields OemSettingsLauncher.
        return when {
            RomChecker.usesOemLauncher() -> OemSettingsLauncher()
            RomChecker.usesFallbackIntents() -> AutoStartSettingsIntentsFallback()
            // This is the aliased app.autostart.vendor class, not the app.settings.launcher return
            // type.
            RomChecker.usesRomLauncher() -> RomSettingsLauncher()
            RomChecker.usesAutoStartIntents() -> AutoStartSettingsIntents()
            else -> DefaultSettingsLauncher()
        }
    }

    companion object {
        val instance: CleanerProvider by lazy { CleanerProvider() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 8)
        }
    }
}
