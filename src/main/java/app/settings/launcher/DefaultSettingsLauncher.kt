/*
 * Opens common system settings screens through implicit actions or one explicit component, and
 * shows OpenToolsFailureDialog whenever startActivity throws. Every method logs an event before
 * launching. It returns true only when startActivity returns without an exception. The subclass
 * calls these methods as its last fallback, so the dialog appears once, after its own candidates
 * have failed. showFallback skips launching entirely and goes straight to the dialog.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.cleanup.tools.dialog.OpenToolsFailureDialog
import support.strings.StringDecoder
import logging.core.event.EventLogger
import support.text.TextDecoder

/**
 * 每个方法先记录事件，打开失败时显示兜底提示对话框
 */
open class DefaultSettingsLauncher : SettingsLauncher {

    /**
     * This is the only method here that targets an explicit component. The others build implicit
     * Intents from decoded action strings.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 219))
        try {
            val localIntent = Intent()
            localIntent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 194),
                TextDecoder.decode(byteArrayOf(), 120)
            )
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(localIntent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is shown before returning false, so a false result already comes with a
            // message to the user.
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

    override fun openStorageSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 200))
        try {
            // The action Intent carries MediaStore's external images URI as its data, so the
            // launched screen receives that collection.
            val localIntent =
                Intent(StringDecoder.decode(byteArrayOf(), 230), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(localIntent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

    override fun openPowerSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 224))
        try {
            val startIntent = Intent(TextDecoder.decode(byteArrayOf(), 181))
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(startIntent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        EventLogger.logEvent(context, TextDecoder.decode(byteArrayOf(), 17))
        try {
            val localIntent = Intent(StringDecoder.decode(byteArrayOf(), 1))
            localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(localIntent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

    /**
     * Never attempts a launch. It logs, shows the dialog and always returns false.
     */
    override fun showFallback(context: Context): Boolean {
        EventLogger.logEvent(context, TextDecoder.decode(byteArrayOf(), 244))
        OpenToolsFailureDialog.showFailureDialog(context)
        return false
    }

    /**
     * OemSettingsLauncher does not override this method, so calls on that subclass reach this
     * version directly.
     */
    override fun openAppSettings(context: Context): Boolean {
        EventLogger.logEvent(context, TextDecoder.decode(byteArrayOf(), 4))
        try {
            Intent(TextDecoder.decode(byteArrayOf(), 12)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        EventLogger.logEvent(context, StringDecoder.decode(byteArrayOf(), 191))
        try {
            val intent = Intent()
            // SDK levels above P, meaning API 29 or higher, use the first decoded action. For
            // example, API 28 equals P and takes the else branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.setAction(StringDecoder.decode(byteArrayOf(), 81))
            } else {
                intent.setAction(StringDecoder.decode(byteArrayOf(), 53))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            OpenToolsFailureDialog.showFailureDialog(context)
            return false
        }
    }

}
