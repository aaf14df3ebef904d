/*
 * Provides a second set of vendor settings screens on top of DefaultSettingsLauncher, with one
 * component per screen and an extra override for openPowerSettings. Each method starts an explicit
 * activity whose package and class names come from helper calls, and returns true if startActivity
 * does not throw. Otherwise the exception is printed and the base launcher's same method supplies
 * the result. showFallback differs: it calls the base method but then returns false. Unlike
 * AutoStartSettingsIntents, openStorageSettings uses one component and one set of flags regardless
 * of SDK level.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher

class AutoStartSettingsIntentsFallback : DefaultSettingsLauncher() {
    /**
     * Single attempt: a thrown exception, such as no matching activity, hands the result to the
     * base launcher.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 122),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 1)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openStorageSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 171),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 91)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Same flags as the level-29-and-above branch in AutoStartSettingsIntents, here
                // applied at every level.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openStorageSettings(context)
        }
    }

    /**
     * Of the two classes, only this one overrides openPowerSettings; NEW_TASK allows the launch
     * from a Context that is not an Activity.
     */
    override fun openPowerSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 9),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 102)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPowerSettings(context)
        }
    }

    /**
     * Follows the first step of AutoStartSettingsIntents.showFallback, but tries no second
     * component before the base launcher.
     */
    override fun showFallback(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 243),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 155)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher is still tried, but its result is not reported.
            super.showFallback(context)
            false
        }
    }

    /**
     * Uses NEW_TASK, as openNotificationSettings does, while the other methods use SINGLE_TOP; on
     * failure the base method's Boolean is returned.
     */
    override fun openAppSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 212),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * The first name is built the same way as the others; it is only wrapped across two lines.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(),
                        129),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 77)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                context.startActivity(it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }
}
