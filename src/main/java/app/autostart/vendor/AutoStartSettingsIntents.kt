/*
 * Opens vendor settings screens by starting explicit activities whose package and class names come
 * from helper calls, overriding the screen methods of DefaultSettingsLauncher. Each method builds
 * an Intent with a ComponentName, starts it from the given Context and returns true. If building
 * or starting it throws, the exception is printed and the next step is tried.
 * openAutoStartSettings and showFallback try two components in order before giving up, while the
 * other methods go straight to the base launcher's version of the same method. openStorageSettings
 * picks its component by reading sdkVersion, which logs the level on every read.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.settings.launcher.DefaultSettingsLauncher
import app.core.log.AppLog

class AutoStartSettingsIntents : DefaultSettingsLauncher() {
    /**
     * First attempt: if startActivity throws, for example when no activity matches the component,
     * control drops into the catch and a second component is tried.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 58),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 192)
                )
                // SINGLE_TOP reuses the activity when it is already on top of the task instead of
                // stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let { context.startActivity(it) }

            // True only means startActivity returned without throwing; it says nothing about what
            // the screen shows.
            true
        } catch (e: Exception) {
            e.printStackTrace()

            // Second component: only if this one also throws does the base launcher decide the
            // result.
            try {
                Intent().apply {
                    component = ComponentName(
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 153),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 136)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.let { context.startActivity(it) }

                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The base method's return value becomes this method's result, so a false here
                // comes from DefaultSettingsLauncher, not from this class.
                super.openAutoStartSettings(context)
            }
        }
    }

    override fun openStorageSettings(context: Context): Boolean {
        return try {
            // Level 29 and above uses one component with SINGLE_TOP and NEW_DOCUMENT, and lower
            // levels use a different component with NEW_TASK. For example, SDK 28 takes the else
            // branch, and so does the 0 left by a failed read.
            if (sdkVersion >= 29) {
                Intent().apply {
                    component = ComponentName(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 217),
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 117)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // NEW_DOCUMENT asks the system to show the screen as its own entry in recents.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }.let {
                    context.startActivity(it)
                }
            } else {

                Intent().apply {
                    component = ComponentName(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 149),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 203)
                    )
                    // NEW_TASK lets startActivity work when the Context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.let {
                    context.startActivity(it)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached when either branch throws; unlike openAutoStartSettings, there is no second
            // component to try first.
            super.openStorageSettings(context)
        }
    }

    // Reads the platform SDK level, logs it and falls back to 0 on failure.
    val sdkVersion: Int
        get() {
            // Stays 0 if the read throws, which sends openStorageSettings to its below-29 branch.
            var sdk = 0
            try {
                sdk = Build.VERSION.SDK_INT
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // Runs on every access, so each openStorageSettings call writes one warning with the
            // level appended to the message.
            AppLog.warn(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 210),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 211) + sdk
            )
            return sdk
        }

    /**
     * Same two-step pattern as openAutoStartSettings, except for how the final failure is
     * reported.
     */
    override fun showFallback(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 128),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 248)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.let { context.startActivity(it) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // No flags are added to this second intent, unlike the first.
                Intent().apply {
                    component = ComponentName(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 119),
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 2)
                    )
                }.let { context.startActivity(it) }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The base launcher is still tried, but its result is not reported.
                super.showFallback(context)
                false
            }
        }
    }

    /**
     * One attempt with NEW_TASK; on any exception the base launcher's Boolean is returned.
     */
    override fun openAppSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 187),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 28)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { context.startActivity(it) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            Intent().apply {
                component = ComponentName(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 126),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 130)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { context.startActivity(it) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }
}
