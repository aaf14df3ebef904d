package app.modules.registry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * The popup triggers: charging, battery level, app installed/removed, network change and unlock broadcasts reach
 * [ModuleManager.onEvent] as a [TypeTag] of their action (registered at start by [register]).
 */
class TriggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        ModuleManager.instance.onEvent(TypeTag(action, intent.data?.schemeSpecificPart ?: ""))
    }

    companion object {
        @Suppress("DEPRECATION")
        val ACTIONS = listOf(
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED, Intent.ACTION_BATTERY_LOW,
            ConnectivityManager.CONNECTIVITY_ACTION, Intent.ACTION_USER_PRESENT,
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED,
        )

        fun register(context: Context) {
            val receiver = TriggerReceiver()
            context.registerReceiver(receiver, IntentFilter().apply { ACTIONS.take(5).forEach(::addAction) })
            context.registerReceiver(receiver, IntentFilter().apply {
                ACTIONS.drop(5).forEach(::addAction)
                addDataScheme("package")
            })
        }
    }
}
