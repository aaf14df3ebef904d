/*
 * Declares the settings screens a launcher can open. Each call takes a Context to start activities
 * from and returns a Boolean success result.
 */
package app.settings.launcher

import android.content.Context

interface SettingsLauncher {

    fun openAutoStartSettings(context: Context): Boolean

    fun openStorageSettings(context: Context): Boolean

    fun openPowerSettings(context: Context): Boolean

    fun openBackgroundSettings(context: Context): Boolean

    /**
     * 打开失败后应该显示的兜底提示
     */
    fun showFallback(context: Context): Boolean

    fun openAppSettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean
}
