package htf.cfd.keepalive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.LogUtil

/** Receives the taps on the home-screen widgets (and the pin result) that the widgets send to it by class. */
class KeepAliveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.log(KeepAliveReceiver::class.java.simpleName, intent.action ?: "")
    }

    companion object {
        const val SCREEN_OFF_ACTION = "htf.cfd.keepalive.SCREEN_OFF"
        const val TICK_ACTION = "htf.cfd.keepalive.TICK"
        const val ACTION_WIDGET_CLICK = "htf.cfd.keepalive.WIDGET_CLICK"
    }
}
