package app.cleanup.point

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.base.core.di.component.holder.AppComponentHolder

/**
 * The floating-window (draw over other apps) permission that the app's out-of-app popups, such as the
 * uninstall popup, need: [isEnabled] tells whether it is granted, [requestUninstallPermissions] opens the
 * system page where the user grants it. One of the phone check points.
 */
class IntentRouter private constructor() {

    fun isEnabled(): Boolean = Settings.canDrawOverlays(AppComponentHolder.baseAppComponent.getContext())

    fun requestUninstallPermissions(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        val instance = IntentRouter()
    }
}
