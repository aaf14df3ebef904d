/*
 * Opens settings screens through explicit intents whose package and class names come from decoded
 * strings. Every override builds an Intent, sets that component, adds flags and starts it,
 * returning true. If anything throws, such as a missing activity or a start without
 * FLAG_ACTIVITY_NEW_TASK from a non-Activity context, it prints the trace and falls back to the
 * superclass method of the same name. The superclass result is then returned, except in
 * showFallback.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class SettingsLauncher : DefaultSettingsLauncher() {
    override fun openAutoStartSettings(context: Context): Boolean =
        try {
            val intent = Intent()
            // Both names feed one ComponentName; if no installed activity matches, startActivity
            // throws ActivityNotFoundException and the catch hands over to the default launcher.
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 0), ByteStringDecoder.resolve(byteArrayOf(), 45)))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Without FLAG_ACTIVITY_NEW_TASK this throws when context is not an Activity, which
            // also ends in the superclass path.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }

    override fun openStorageSettings(context: Context): Boolean =
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.resolve(byteArrayOf(), 17), ByteStringDecoder.resolve(byteArrayOf(), 9)))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT is added on top of SINGLE_TOP only for this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openStorageSettings(context)
        }

    override fun openPowerSettings(context: Context): Boolean =
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.resolve(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 173)))
            // NEW_TASK lets this launch work from any Context, including an Application or
            // Service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPowerSettings(context)
        }

    override fun showFallback(context: Context): Boolean =
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 120)))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.showFallback(context)
            // Unlike the other overrides, the superclass result is discarded, so a failed explicit
            // launch always reports false even if the fallback opened something.
            false
        }

    override fun openAppSettings(context: Context): Boolean =
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(ByteStringDecoder.resolve(byteArrayOf(), 94), ByteStringDecoder.resolve(byteArrayOf(), 109)))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }

    override fun openNotificationSettings(context: Context): Boolean =
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 152), ByteStringDecoder.resolve(byteArrayOf(), 104)))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
}
