/*
 * Opens device-specific settings screens by explicit component. Each screen gets up to two decoded
 * package and class pairs, and control passes to the inherited default implementation when every
 * attempt throws. Each method logs an event first, then builds an Intent, sets its component and
 * starts it. A thrown exception moves control to the next candidate. Because the inherited methods
 * log their own events, a call whose candidates all fail records two events. openAppSettings is
 * not overridden, so it always uses the inherited behavior, and no state is kept between calls.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher
import support.strings.StringDecoder
import logging.core.event.EventLogger
import support.text.TextDecoder

/**
 * 先尝试打开指定组件页面，都失败后回退到默认实现
 */
class OemSettingsLauncher : DefaultSettingsLauncher() {

    /**
     * Returns true once either candidate activity starts. Otherwise the result is whatever the
     * inherited method returns, which is false when its own launch fails.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 96))
        return try {
            Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 60),
                    TextDecoder.decode(byteArrayOf(), 165)
                )
                // startActivity runs inside apply, so the component and flags are already set when
                // the Intent is sent. Any exception it throws skips the true that follows.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second candidate is tried only after the first startActivity threw, for example
            // when that component is absent on the device.
            try {
                Intent().apply {
                    component = ComponentName(
                        TextDecoder.decode(byteArrayOf(), 78),
                        StringDecoder.decode(byteArrayOf(), 85)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(this)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openAutoStartSettings(context)
            }
        }
    }

    override fun openStorageSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 88))
        return try {
            Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 74),
                    StringDecoder.decode(byteArrayOf(), 138)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // These Intents carry the same two flags as the inherited storage method, so the
                // screen is launched alike whichever path starts it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 182),
                        StringDecoder.decode(byteArrayOf(), 0)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    context.startActivity(this)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openStorageSettings(context)
            }
        }
    }

    /**
     * Unlike most screens here, both power candidates add FLAG_ACTIVITY_NEW_TASK instead of
     * FLAG_ACTIVITY_SINGLE_TOP.
     */
    override fun openPowerSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 11))
        return try {
            Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 78),
                    TextDecoder.decode(byteArrayOf(), 208)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        TextDecoder.decode(byteArrayOf(), 149),
                        TextDecoder.decode(byteArrayOf(), 145)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openPowerSettings(context)
            }
        }
    }

    /**
     * Only one device-specific candidate is tried for this screen before handing off to the
     * inherited method.
     */
    override fun openBackgroundSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 214))
        return try {
            Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 143),
                    TextDecoder.decode(byteArrayOf(), 66)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBackgroundSettings(context)
        }
    }

    /**
     * Tries two decoded components before the inherited failure dialog. True means one of them
     * started.
     */
    override fun showFallback(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 170))
        return try {
            Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 79),
                    TextDecoder.decode(byteArrayOf(), 25)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        TextDecoder.decode(byteArrayOf(), 6),
                        TextDecoder.decode(byteArrayOf(), 111)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    context.startActivity(this)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.showFallback(context)
                // The inherited result is not used here, so the method returns false after super
                // has logged and shown its dialog.
                false
            }
        }
    }

    /**
     * Tries a single candidate with FLAG_ACTIVITY_NEW_TASK. On failure, the inherited method
     * chooses its action by SDK level.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        EventLogger.logEvent(context, TextDecoder.decode(byteArrayOf(), 165))
        return try {
            Intent().apply {
                component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 224),
                    TextDecoder.decode(byteArrayOf(), 82)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }
}
